/*
 * Checks StartHomeActivity, with its Start button and privacy link, and PolicyActivity. Start
 * leads to PermissionsActivity unless permissions and listener access are granted; in that case it
 * opens HomeActivity and the loaded interstitial appears. With the ad flag set, a native ad view
 * fills the mobadslayout frame. Back exits only when pressed twice within the window. The policy
 * page loads privacy_url in a WebView, and its back link starts a new start screen.
 */
package com.melmedor.dynamicisland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.melmedor.dynamicisland.Activities.HomeActivity;
import com.melmedor.dynamicisland.Activities.PermissionsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class StartAndPolicyTest extends AppTest {

    private StartHomeActivity start() {
        return Robolectric.setupActivity(StartHomeActivity.class);
    }

    @Test
    public void startGoesToPermissionsWithoutThem() {
        StartHomeActivity screen = start();
        screen.findViewById(R.id.startapp).performClick();
        assertStarted(PermissionsActivity.class, screen);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void startGoesHomeShowingTheLoadedInterstitial() {
        k5.StandInAds.fill = true;
        grantPermissions();
        enableNotificationListener();
        StartHomeActivity screen = start();
        idle(0);
        u5.a_2 interstitial = screen.interstitialAd;
        // A one-slot array lets the anonymous callback set a flag, since it may capture only
        // effectively final locals.
        final boolean[] shown = new boolean[1];
        interstitial.b(new dd.z_2() {
            @Override
            public void p() {
                shown[0] = true;
            }
        });
        // Home is started by the click itself, while the callback's flag is checked only after a
        // further idle(0).
        screen.findViewById(R.id.startapp).performClick();
        assertStarted(HomeActivity.class, screen);
        idle(0);
        assertTrue(shown[0]);
    }

    @Test
    public void theNativeAdLandsInItsContainer() {
        k5.StandInAds.fill = true;
        StartHomeActivity screen = start();
        idle(0);
        FrameLayout container = screen.findViewById(R.id.mobadslayout);
        assertEquals(1, container.getChildCount());
        NativeAdView ad = (NativeAdView) container.getChildAt(0);
        assertEquals(screen.nativeAd.e(), ((TextView) ad.getHeadlineView()).getText().toString());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        StartHomeActivity screen = start();
        screen.onBackPressed();
        assertEquals("double tap to exit!", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // 1500 ms after the first press is inside the window, so the second press finishes the
        // screen.
        idle(1500);
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backTwiceTwoSecondsApartDoesNotExit() {
        StartHomeActivity screen = start();
        screen.onBackPressed();
        // 2000 ms is already outside the window, so it ends somewhere between 1500 and 2000 ms.
        idle(2000);
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
    }

    @Test
    public void privacyLinkOpensThePolicyWhoseBackStartsANewStartScreen() {
        StartHomeActivity screen = start();
        screen.findViewById(R.id.privacypolicy).performClick();
        assertStarted(PolicyActivity.class, screen);

        // The policy screen is built on its own rather than from the started intent.
        PolicyActivity policy = Robolectric.setupActivity(PolicyActivity.class);
        WebView web = policy.findViewById(R.id.webview);
        assertEquals(app.getString(R.string.privacy_url), shadowOf(web).getLastLoadedUrl());
        policy.findViewById(R.id.backapp).performClick();
        assertStarted(StartHomeActivity.class, policy);
        assertTrue(policy.isFinishing());
    }
}
