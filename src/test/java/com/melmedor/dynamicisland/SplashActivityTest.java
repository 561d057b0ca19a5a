/*
 * Checks SplashActivity's launch path. On creation it zeroes the stored user_balance. After five
 * seconds it opens HomeActivity when runtime permissions and listener access are both in place,
 * and PermissionsActivity otherwise. Offline, it shows an error dialog instead: Try again rebuilds
 * the dialog or, once online, navigates, and Close only dismisses it. An app open ad loaded
 * beforehand is shown and dismissed at start, and the delayed navigation still happens.
 */
package com.melmedor.dynamicisland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;

import com.melmedor.dynamicisland.Activities.HomeActivity;
import com.melmedor.dynamicisland.Activities.PermissionsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashActivityTest extends AppTest {

    private SplashActivity start() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void onlineWithoutPermissionsGoesToPermissionsAfterFiveSeconds() {
        // Seeding 7 shows that the value read back, 0, was written by the splash and is not the -1
        // default.
        app.getSharedPreferences("my", Context.MODE_PRIVATE).edit().putInt("user_balance", 7).commit();
        SplashActivity splash = start();
        assertEquals(0, app.getSharedPreferences("my", Context.MODE_PRIVATE).getInt("user_balance", -1));
        // At 4900 ms nothing has started, and 100 ms more does start it, so navigation fires at
        // the five-second mark.
        idle(4900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(100);
        assertStarted(PermissionsActivity.class, splash);
        assertTrue(splash.isFinishing());
        // The finished splash starts nothing more.
        idle(15000);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void permissionsAndListenerGoToHome() {
        grantPermissions();
        enableNotificationListener();
        SplashActivity splash = start();
        idle(5000);
        assertStarted(HomeActivity.class, splash);
    }

    @Test
    public void listenerWithoutPermissionsGoesToPermissions() {
        // Listener access alone is not enough for Home; runtime permissions are required too.
        enableNotificationListener();
        SplashActivity splash = start();
        idle(5000);
        assertStarted(PermissionsActivity.class, splash);
    }

    @Test
    public void offlineShowsTheConnectionDialogWhoseButtonsRetryAndClose() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what the splash treats as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = start();
        idle(5000);
        Dialog first = splash.errorDialog;
        assertTrue(first.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        first.findViewById(R.id.btnTryAgain).performClick();
        assertFalse(first.isShowing());
        // Try again while still offline closes the old dialog and shows a new instance, which the
        // field now holds.
        assertNotSame(first, splash.errorDialog);
        assertTrue(splash.errorDialog.isShowing());

        splash.errorDialog.findViewById(R.id.btnClose).performClick();
        assertFalse(splash.errorDialog.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void tryAgainOnceOnlineNavigates() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The default online network is saved so it can be restored before the retry.
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = start();
        idle(5000);
        shadowOf(connectivity).setActiveNetworkInfo(online);
        splash.errorDialog.findViewById(R.id.btnTryAgain).performClick();
        assertStarted(PermissionsActivity.class, splash);
    }

    @Test
    public void aSplashAdDismissedEarlyLeavesNavigationToTheTask() {
        k5.StandInAds.fill = true;
        // The ad is loaded before the splash starts, so it is ready to be shown as the splash
        // comes up.
        app.appOpenAdManager.loadAd(app);
        idle(0);
        m5.a_2 loaded = app.appOpenAdManager.appOpenAd;
        SplashActivity splash = start();
        // Shown and dismissed before the 5 s task ran: the task navigates.
        assertNotSame(loaded, app.appOpenAdManager.appOpenAd);
        assertFalse(app.appOpenAdManager.isShowingAd);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(5000);
        assertStarted(PermissionsActivity.class, splash);
    }
}
