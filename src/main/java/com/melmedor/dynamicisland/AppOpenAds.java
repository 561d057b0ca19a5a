/*
 * Keeps at most one loaded open ad, asks for one whenever none is held, and on each ON_START
 * either hands the held ad a callback and the current activity or starts another request. The
 * activity lifecycle methods keep currentActivity set to the activity most recently started or
 * resumed. AppOpenAds_LifecycleAdapter forwards ON_START to onStart.
 */
package com.melmedor.dynamicisland;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.ads.AppOpenAdCallback;

import k5.k_2;

import l1.e_2;

public class AppOpenAds implements e_2, Application.ActivityLifecycleCallbacks {
    public m5.a_2.a_3 adLoadCallback;
    public m5.a_2 appOpenAd = null;
    public Activity currentActivity;
    public static boolean isAdShowing = false;

    /**
     * Returns early while an ad is held, so later ON_START calls never replace a loaded ad. A
     * failed load leaves appOpenAd null, and the next onStart call asks again.
     */
    public final void loadAd() {
        if (appOpenAd != null) {
            return;
        }

        adLoadCallback =
                new m5.a_2.a_3() {
                    @Override
                    public void o(Object ad) {
                        appOpenAd = (m5.a_2) ad;
                    }

                    @Override
                    public void l(k_2 loadAdError) {
                    }
                };

        // The loaded ad arrives through adLoadCallback.
        m5.a_2.a(currentActivity, new k5.e_2(new k5.e_2.a_2()), adLoadCallback);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // The held ad is used only while the static isAdShowing is false and a load has finished;
        // otherwise this start only calls loadAd.
        if (!isAdShowing && appOpenAd != null) {
            Log.d("AppOpenManager", "Will show ad.");

            AppOpenAdCallback fullScreenContentCallback = new AppOpenAdCallback(this);
            appOpenAd.b(fullScreenContentCallback);
            appOpenAd.c(currentActivity);

        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }
        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the reference, even one that is not the current one, until
        // the next start or resume sets it again.
        currentActivity = null;
    }
}
