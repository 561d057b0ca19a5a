/*
 * On each call to a, calls a() on the ad HomeActivity held before, then stores the new ad and sets
 * hasNativeAd.
 */
package app.ui.listeners;

import com.melmedor.dynamicisland.Activities.HomeActivity;

public final class NativeAdLoadedListener implements y5.b_2.c_2 {

    public final HomeActivity activity;

    public NativeAdLoadedListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(y5.b_2 ad) {
        y5.b_2 previousAd = activity.nativeAd;
        if (previousAd != null) {
            previousAd.a();
        }
        activity.hasNativeAd = true;
        activity.nativeAd = ad;
    }
}
