/*
 * Drives HomeActivity: the timed loading dialog before the one-page pager, the intents its buttons
 * start, the camera and phone packages it records, the native ad in the exit dialog, and the
 * back-press flow. In that flow, back shows the rate dialog until rate_status is false, and the
 * exit dialog after that. Each click helper takes the next intent from the shadow's queue of
 * started activities, one per call.
 */
package com.melmedor.dynamicisland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.melmedor.dynamicisland.Activities.AppsFilterListActivity;
import com.melmedor.dynamicisland.Activities.AppsListActivity;
import com.melmedor.dynamicisland.Activities.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.ads.RateUsDialog;
import app.ui.listeners.ReviewRequestListener;

public class HomeActivityTest extends AppTest {

    private HomeActivity open() {
        return Robolectric.setupActivity(HomeActivity.class);
    }

    private Intent click(HomeActivity home, int id) {
        home.findViewById(id).performClick();
        // Each read removes the intent from the queue, so consecutive clicks see their own
        // intents.
        return shadowOf(home).getNextStartedActivity();
    }

    private SharedPreferences rating(HomeActivity home) {
        // Mode 0 is private; rate_status in this file decides which dialog back shows.
        return home.getSharedPreferences("QWALL_WALLPAPER_4K", 0);
    }

    private RateUsDialog rateDialog(HomeActivity home) {
        home.onBackPressed();
        // Valid only while rate_status is not false, when back opens the rate dialog.
        return (RateUsDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void theLoadingDialogGoesAfterTwoSecondsAndThePageOpensTheLists() {
        HomeActivity home = open();
        assertTrue(home.loadingDialog.isShowing());
        // The pager stays empty while the loading dialog shows and fills only after 2 s of looper
        // time.
        assertEquals(0, home.viewPager.getChildCount());
        idle(2000);
        assertFalse(home.loadingDialog.isShowing());
        assertEquals(AppsListActivity.class.getName(),
                click(home, R.id.btnAppList).getComponent().getClassName());
        assertEquals(AppsFilterListActivity.class.getName(),
                click(home, R.id.btnFilterList).getComponent().getClassName());
    }

    @Test
    public void theButtonsStartTheirIntents() {
        HomeActivity home = open();
        String store = "market://details?id=" + app.getPackageName();
        assertEquals(store, click(home, R.id.btnRate).getDataString());
        assertEquals(store, click(home, R.id.btnMoreApp).getDataString());
        Intent feedback = click(home, R.id.btnFeedback);
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        assertEquals(app.getString(R.string.email), feedback.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        Intent share = click(home, R.id.btnShare);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + app.getPackageName()));
        assertEquals(app.getString(R.string.privacy_url), click(home, R.id.btnPrivacy).getDataString());
    }

    @Test
    public void theDefaultCameraAndPhoneAppsAreStored() throws InterruptedException {
        installLauncherApp("Camera", "com.example.camera");
        installLauncherApp("Phone", "com.example.phone");
        open();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Real time passes here, at most 50 × 100 ms = 5 s, so the values are expected to be
        // written off the main looper.
        for (int wait = 0; wait < 50 && !prefs.contains("PHONE_PKG"); wait++) {
            Thread.sleep(100);
        }
        assertEquals("com.example.camera", prefs.getString("CAMERA_PKG", null));
        assertEquals("com.example.phone", prefs.getString("PHONE_PKG", null));
    }

    @Test
    public void backShowsTheRateDialogUntilRatedThenTheExitDialog() {
        HomeActivity home = open();
        assertTrue(rateDialog(home).isShowing());

        // commit, not apply, so the value is stored before the next back press reads it.
        rating(home).edit().putBoolean("rate_status", false).commit();
        home.onBackPressed();
        assertTrue(home.exitDialog.isShowing());
        // Close only hides the dialog; the activity keeps running.
        home.exitDialog.findViewById(R.id.btnClose).performClick();
        assertFalse(home.exitDialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        home.exitDialog.findViewById(R.id.btnExitNow).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void theExitDialogHoldsTheLoadedNativeAd() {
        k5.StandInAds.fill = true;
        HomeActivity home = open();
        // With ad fill on, the native ad arrives once the looper runs.
        idle(0);
        assertTrue(home.hasNativeAd);
        rating(home).edit().putBoolean("rate_status", false).commit();
        home.onBackPressed();
        FrameLayout holder = home.exitDialog.findViewById(R.id.fl_adplaceholder);
        NativeAdView ad = (NativeAdView) holder.getChildAt(0);
        // The headline must show what home.nativeAd.e() returns.
        assertEquals(home.nativeAd.e(), ((TextView) ad.getHeadlineView()).getText().toString());
    }

    @Test
    public void aLowRatingSetsItsMessageAndSubmitOpensAnEmailDraft() {
        HomeActivity home = open();
        RateUsDialog dialog = rateDialog(home);
        dialog.star3.performClick();
        // Three stars sets rating to 3 and the improvement message.
        assertEquals(3, dialog.rating);
        assertEquals(app.getString(R.string.need_to_improve), dialog.messageView.getText().toString());
        dialog.submitButton.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Intent.ACTION_SENDTO, shadowOf(home).getNextStartedActivity().getAction());
        // After a low rating rate_status is not false, so the rate dialog keeps coming back.
        assertTrue(rating(home).getBoolean("rate_status", true));
    }

    @Test
    public void aHighRatingRunsTheReviewFlowAndStopsAsking() {
        HomeActivity home = open();
        RateUsDialog dialog = rateDialog(home);
        dialog.star5.performClick();
        assertEquals(app.getString(R.string.we_love_you_too), dialog.messageView.getText().toString());
        dialog.submitButton.performClick();
        // A high rating writes rate_status as false, so the next back shows the exit dialog.
        assertFalse(rating(home).getBoolean("rate_status", true));
        home.onBackPressed();
        assertTrue(home.exitDialog.isShowing());
    }

    @Test
    public void maybeLaterFinishesTheTask() {
        HomeActivity home = open();
        // Maybe later finishes the activity at once instead of closing the dialog.
        rateDialog(home).laterButton.performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void aFailedReviewRequestOpensTheStorePage() {
        HomeActivity home = open();
        // Called with a new w8.o_2, the listener opens the store page and leaves rate_status not
        // false.
        new ReviewRequestListener(home).a(new w8.o_2<>());
        assertEquals("market://details?id=" + app.getPackageName(),
                shadowOf(home).getNextStartedActivity().getDataString());
        assertTrue(rating(home).getBoolean("rate_status", true));
    }
}
