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
        // Marked done in every branch, including when navigation waits for a showing ad.
        activity.isLoadCompleted = true;
        if (MyOneApplication.AppOpenAdManager.adShowing) {
            String tag;
            // With an ad up, navigation happens here only after dismissal; otherwise this task
            // does not navigate.
            if (MyOneApplication.AppOpenAdManager.adDismissed) {
                activity.checkConnectionAndNavigate();
                tag = activity.logTag;
                Log.e(tag, "isAdDismissed and launch main screen...");
            } else {
                tag = activity.logTag;
                Log.e(tag, "Waiting for ad to be dismissed...");
            }

            tag = activity.logTag;
            // Logged in both ad-shown branches, after the branch-specific message.
            Log.e(tag, "Ad shown...");
        } else {
            activity.checkConnectionAndNavigate();
            String tag = activity.logTag;
            Log.e(tag, "Ad not shown...");
        }

    }
}
