package app.ads;

import com.melmedor.dynamicisland.AppOpenAds;

import dd.z_2;

/**
 * Full-screen callback for the app-open ad that keeps the AppOpenAds state in sync.
 */
public final class AppOpenAdCallback extends z_2 {

    /**
     * ads is final and shared by all three callbacks, so every event updates the same AppOpenAds
     * instance.
     */
    public final AppOpenAds ads;

    public AppOpenAdCallback(AppOpenAds ads) {
        this.ads = ads;
    }

    /* k() runs when the ad is dismissed: the reference is cleared and the next ad is loaded. */
    @Override
    public final void k() {
        // isAdShowing is static, so this reset applies to every AppOpenAds instance; the reference
        // is dropped before loadAd() runs.
        ads.appOpenAd = null;
        AppOpenAds.isAdShowing = false;
        ads.loadAd();
    }

    /* m(...) runs when the ad fails to show; nothing is done here. */
    @Override
    public final void m(k5.a_2 adError) {
    }

    /* p() runs when the ad is shown full screen; the static flag is set. */
    @Override
    public final void p() {
        AppOpenAds.isAdShowing = true;
    }
}
