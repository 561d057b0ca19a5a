/*
 * Runs the cold start with no permission granted. It checks the values the application sets up,
 * the launcher activity resolved from the manifest, and the activity the splash starts once its
 * delay has passed.
 */
package com.melmedor.dynamicisland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.melmedor.dynamicisland.Activities.PermissionsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import t6.ch0;

/**
 * Starts the app as Android does: the manifest's Application, then its launcher activity, the
 * main looper run past the splash's 5 s; prints the screen it reaches.
 */
public class AppStartTest extends AppTest {

    @Test
    public void startsAndReachesTheNextScreen() throws Exception {
        // The object held in ch0.a().q returns the configured numbers, and 0 for a key it does not
        // hold.
        oa.b_2 config = (oa.b_2) ch0.a().q;
        assertEquals(30, config.a("request_time"));
        assertEquals(3000, config.a("time_to_show_ads"));
        assertEquals(0, config.a("not_in_the_defaults"));
        // 3600 s is one hour.
        assertEquals(3600L, config.g.g.a.getLong("minimum_fetch_interval_in_seconds", 0));
        assertNotNull(MyOneApplication.prefsEditor);

        // The launch intent comes from the manifest, so the test follows whatever activity it
        // names.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertTrue(splash instanceof SplashActivity);
        assertTrue(MyOneApplication.AppOpenAdManager.appStarted);
        // The splash waits 5 s before moving on, so 5000 ms of main-looper time must pass.
        idle(5000);

        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println("Screen reached: " + screen.getClass().getSimpleName());
        // With no permission granted by the base class, the expected next screen is
        // PermissionsActivity, which stays open.
        assertTrue(screen instanceof PermissionsActivity);
        assertFalse(screen.isFinishing());
    }
}
