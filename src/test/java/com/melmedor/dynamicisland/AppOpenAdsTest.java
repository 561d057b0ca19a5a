/*
 * Tests the two app-open ad holders, MyOneApplication.AppOpenAdManager and AppOpenAds. They check
 * that the callback runs at once when no ad is held, that a held ad is shown once and calls back
 * once on dismissal before another loads, that an ad expires after four hours, and that returning
 * to the foreground shows an ad. Loads complete only when the main looper runs, so each test calls
 * idle(0) before checking the result.
 */
package com.melmedor.dynamicisland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicInteger;

public class AppOpenAdsTest extends AppTest {

    private final AtomicInteger completions = new AtomicInteger();
    /**
     * A method reference, so each completion adds one to completions and tests assert exact
     * counts.
     */
    private final MyOneApplication.AdDismissCallback count = completions::incrementAndGet;

    private MyOneApplication.AppOpenAdManager loadedManager() {
        // With ad fill on, a load gives an ad once the looper runs its due tasks.
        k5.StandInAds.fill = true;
        MyOneApplication.AppOpenAdManager manager = new MyOneApplication.AppOpenAdManager();
        manager.loadAd(app);
        idle(0);
        assertTrue(manager.isAdAvailable());
        return manager;
    }

    @Test
    public void withoutAnAdTheCallbackRunsAtOnceAndALoadStarts() {
        MyOneApplication.AppOpenAdManager manager = new MyOneApplication.AppOpenAdManager();
        // Ad fill is off here, so the load started by showAd ends with no ad.
        manager.showAd(Robolectric.setupActivity(PolicyActivity.class), count);
        // The callback has already run before showAd returns.
        assertEquals(1, completions.get());
        assertTrue(manager.isLoading);
        idle(0);
        assertFalse(manager.isLoading);
        assertNull(manager.appOpenAd);
    }

    @Test
    public void aLoadedAdIsShownAndCallsBackOnceAfterDismissal() {
        MyOneApplication.AppOpenAdManager manager = loadedManager();
        m5.a_2 shown = manager.appOpenAd;
        PolicyActivity activity = Robolectric.setupActivity(PolicyActivity.class);
        manager.showAd(activity, count);
        // A second showAd while the first ad is up must not call back or show again.
        manager.showAd(activity, count);
        assertEquals(0, completions.get());
        idle(0);
        // Running the looper lets the shown ad end; one callback for two calls.
        assertEquals(1, completions.get());
        assertFalse(manager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        // After dismissal a fresh ad is loaded, not the one just shown.
        assertNotSame(shown, manager.appOpenAd);
    }

    @Test
    public void anAdExpiresAfterFourHours() {
        MyOneApplication.AppOpenAdManager manager = loadedManager();
        // 14,400,000 ms is 4 h; a load time 4 h minus one minute ago, an age of 3 h 59 min, is
        // still available.
        manager.loadTime = System.currentTimeMillis() - 14_400_000L + 60_000L;
        assertTrue(manager.isAdAvailable());
        // At an age of 4 h, or a few ms more by the time it is checked, the ad counts as expired.
        manager.loadTime = System.currentTimeMillis() - 14_400_000L;
        assertFalse(manager.isAdAvailable());
    }

    @Test
    public void laterReturnsToTheForegroundShowAnAd() {
        k5.StandInAds.fill = true;
        app.appOpenAdManager.loadAd(app);
        idle(0);
        // The first start sets appStarted but shows no ad.
        ActivityController<PolicyActivity> first = Robolectric.buildActivity(PolicyActivity.class).setup();
        assertTrue(MyOneApplication.AppOpenAdManager.appStarted);
        assertFalse(app.appOpenAdManager.isShowingAd);
        // Stopping and starting again is the return to the foreground that must show the held ad.
        first.pause().stop();
        first.start();
        assertTrue(app.appOpenAdManager.isShowingAd);
        assertEquals(first.get(), app.currentActivity);
    }

    @Test
    public void appOpenAdsLoadsOnStartShowsOnTheNextAndReloadsAfterDismissal() {
        k5.StandInAds.fill = true;
        AppOpenAds ads = new AppOpenAds();
        ads.onActivityStarted(Robolectric.setupActivity(PolicyActivity.class));
        AppOpenAds_LifecycleAdapter adapter = new AppOpenAds_LifecycleAdapter(ads);
        // No ad exists right after this ON_START call; one appears only once the looper runs.
        adapter.a(Lifecycle.Event.ON_START, false, null);
        assertNull(ads.appOpenAd);
        idle(0);
        m5.a_2 first = ads.appOpenAd;
        assertNotNull(first);

        adapter.a(Lifecycle.Event.ON_STOP, false, null);
        // With true as the second argument, the held ad stays the same object.
        adapter.a(Lifecycle.Event.ON_START, true, null);
        assertEquals(first, ads.appOpenAd);

        // This ON_START call, with false and a new l1.j_2, followed by a looper run, leaves no ad
        // showing and a different ad held.
        adapter.a(Lifecycle.Event.ON_START, false, new l1.j_2());
        idle(0);
        assertFalse(AppOpenAds.isAdShowing);
        assertNotNull(ads.appOpenAd);
        assertNotSame(first, ads.appOpenAd);
    }
}
