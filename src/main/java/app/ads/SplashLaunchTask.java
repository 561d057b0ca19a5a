/*
 * Runnable that marks the splash activity's load as complete and then either calls
 * checkConnectionAndNavigate or only logs, depending on two static flags of
 * MyOneApplication.AppOpenAdManager.
 */
package app.ads;

import android.util.Log;

import com.melmedor.dynamicisland.MyOneApplication;
import com.melmedor.dynamicisland.SplashActivity;

/**
 * Continues to the main screen when no ad is shown or the shown ad was dismissed.
 */
public final class SplashLaunchTask implements Runnable {
    public final SplashActivity activity;

    public SplashLaunchTask(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        activity.isLoadCompleted = true;
        // Navigation runs when no ad is showing, or when an ad is showing and already dismissed;
        // if a showing ad is not yet dismissed, run only logs.
        if (MyOneApplication.AppOpenAdManager.adShowing) {
            if (MyOneApplication.AppOpenAdManager.adDismissed) {
                activity.checkConnectionAndNavigate();
                Log.e(activity.logTag, "isAdDismissed and launch main screen...");
            } else {
                Log.e(activity.logTag, "Waiting for ad to be dismissed...");
            }

            Log.e(activity.logTag, "Ad shown...");
        } else {
            activity.checkConnectionAndNavigate();
            Log.e(activity.logTag, "Ad not shown...");
        }

    }
}
