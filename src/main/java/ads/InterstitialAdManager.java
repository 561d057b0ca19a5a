/*
 * Keeps the object handed to o in the static interstitialAd, sets adLoaded and registers a
 * callback whose k and m both lead to closed. closed drops that object, clears the flag and then
 * runs callback if one is set. Errors passed to l are only logged.
 */
package ads;

import android.content.Context;
import android.util.Log;

import dd.z_2;

/**
 * Loads and keeps one interstitial ad for the whole app. When the kept ad is dismissed or fails to
 * show, it is dropped and callback.onAdClosed runs.
 */
public class InterstitialAdManager {
    public static InterstitialAdManager instance;
    /**
     * Static, so every instance shares the one kept object, while adLoaded is per instance.
     */
    public static u5.a_2 interstitialAd;
    public boolean adLoaded;
    public AdCallback callback;

    public interface AdCallback {
        void onAdClosed();
    }

    public void initInterstitial(Context context, String unitId) {
        u5.a_2.a(context, unitId, new k5.e_2(new k5.e_2.a_2()), new u5.b_2() {
            @Override
            public void o(Object ad) {
                interstitialAd = (u5.a_2) ad;
                adLoaded = true;
                interstitialAd.b(new z_2() {
                    @Override
                    public void k() {
                        closed();
                    }

                    @Override
                    public void m(k5.a_2 error) {
                        closed();
                    }
                });
            }

            @Override
            public void l(k5.k_2 error) {
                Log.d("InterstitialAdManager", "onAdFailedToLoad: " + error.b);
            }
        });
    }

    private void closed() {
        // Both are cleared before onAdClosed runs, so the callback already sees no kept ad.
        interstitialAd = null;
        adLoaded = false;
        if (callback != null) {
            callback.onAdClosed();
        }
    }
}
