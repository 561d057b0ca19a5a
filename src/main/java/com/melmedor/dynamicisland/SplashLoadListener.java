/*
 * Moves the splash screen on once its loading has finished.
 */
package com.melmedor.dynamicisland;

import android.util.Log;

public final class SplashLoadListener implements MyOneApplication.AdDismissCallback {
    public final SplashActivity activity;

    public SplashLoadListener(SplashActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onComplete() {
        // When isLoadCompleted is false only a waiting message is logged, and
        // checkConnectionAndNavigate is not called from here.
        if (this.activity.isLoadCompleted) {
            this.activity.checkConnectionAndNavigate();
            Log.d(this.activity.logTag, "isLoadCompleted and launch main screen...");
        } else {
            Log.d(this.activity.logTag, "Waiting resources to be loaded...");
        }
    }
}
