/*
 * Subclass of u5.b_2 in which l ignores its argument, and o expects a u5.a_2, assigns it to the
 * activity's interstitialAd field and attaches a NoOpAdCallback.
 */
package app.ads;

import com.melmedor.dynamicisland.StartHomeActivity;

import k5.k_2;

// Stores the loaded interstitial ad on the activity.
public final class AdLoadSuccessCallback extends u5.b_2 {

   public final StartHomeActivity activity;

   public AdLoadSuccessCallback(StartHomeActivity activity) {
       this.activity=activity;
   }

   @Override
   public void l(k_2 loadError) {
   }

   @Override
   public void o(Object ad) {
      u5.a_2 interstitial = (u5.a_2)ad;
      activity.interstitialAd=interstitial;
      interstitial.b(new NoOpAdCallback());

   }
}
