/*
 * The base for the Robolectric tests. The runner builds the Application the manifest names, and
 * each test begins with ad fill off and the static flags of the ad managers cleared, so no test
 * sees state left by an earlier one. Helpers set device state through shadows and secure settings
 * and must run before opening a screen that reads that state. idle moves the main looper's clock.
 */
package com.melmedor.dynamicisland;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;

import com.melmedor.dynamicisland.Service.MAccessibilityService;
import com.melmedor.dynamicisland.Service.NotificationService;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import ads.InterstitialAdManager;
import utils.PermissionUtils;

/** The app as the manifest creates it, with the state shared across screens reset. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected MyOneApplication app;

    @Before
    public void resetSharedState() {
        app = (MyOneApplication) RuntimeEnvironment.getApplication();
        // Off by default; tests that need loaded ads switch it on.
        k5.StandInAds.fill = false;
        MyOneApplication.AppOpenAdManager.appStarted = false;
        MyOneApplication.AppOpenAdManager.adShowing = false;
        MyOneApplication.AppOpenAdManager.adDismissed = false;
        AppOpenAds.isAdShowing = false;
        InterstitialAdManager.instance = null;
        InterstitialAdManager.interstitialAd = null;
    }

    /** The runtime permissions granted and the accessibility service enabled. */
    protected void grantPermissions() {
        // Grants exactly the set PermissionUtils.permissions holds for the running API level.
        shadowOf(app).grantPermissions(PermissionUtils.permissions);
        // One flattened component needs no ':' separator; PermissionUtils.isAccessibilityEnabled
        // splits on ':' and compares each part.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                new ComponentName(app, MAccessibilityService.class).flattenToString());
    }

    /**
     * Writes the secure setting under its literal key enabled_notification_listeners.
     */
    protected void enableNotificationListener() {
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationService.class).flattenToString());
    }

    protected void installLauncherApp(String label, String packageName) {
        ResolveInfo info = new ResolveInfo();
        // nonLocalizedLabel gives the label the list screens show.
        info.nonLocalizedLabel = label;
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        // The activity name is the package plus ".Main", so each fake app has one distinct
        // activity.
        info.activityInfo.name = packageName + ".Main";
        // Registered for MAIN with LAUNCHER, the query a launcher-app list resolves.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
    }

    /**
     * Advances the main looper's clock and runs the tasks due in that span; 0 runs only the tasks
     * already due.
     */
    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static void assertStarted(Class<?> screen, Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Null-safe, so a missing start fails as a mismatch with null rather than a
        // NullPointerException.
        assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
    }
}
