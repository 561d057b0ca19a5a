/*
 * Receives a native ad of type y5.b_2 through a. While the StartHomeActivity is not destroyed,
 * finishing or changing configuration, the ad is shown in a newly inflated mobnative NativeAdView,
 * which becomes the only child of the given container. The activity's nativeAd field holds the
 * current ad, and the previous ad has a() called on it before it is replaced. An ad that arrives
 * while any of those three checks is true is not stored and has a() called on it at once.
 */
package app.ads;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.melmedor.dynamicisland.R;
import com.melmedor.dynamicisland.StartHomeActivity;

import t6.h30;
import y5.b_2;

/**
 * Shows a loaded native ad in the container, or destroys it when the activity is going away.
 */
public final class NativeAdPopulator implements b_2.c_2 {
    public final StartHomeActivity activity;
    public final FrameLayout container;


    @Override
    public void a(b_2 nativeAd) {
        if (!this.activity.isDestroyed() && !this.activity.isFinishing() && !this.activity.isChangingConfigurations()) {
            b_2 previousAd = this.activity.nativeAd;
            if (previousAd != null) {
                // Done before the field is overwritten, since afterwards nothing here still refers
                // to the old ad.
                previousAd.a();
            }

            this.activity.nativeAd = nativeAd;
            NativeAdView adView = (NativeAdView) this.activity.getLayoutInflater().inflate(R.layout.mobnative, null);

            // The casts below assume ad_headline and ad_body are TextViews, ad_call_to_action is a
            // Button and ad_app_icon is an ImageView.
            adView.setMediaView(adView.findViewById(R.id.ad_media));
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            ((TextView) adView.getHeadlineView()).setText(nativeAd.e());
            if (nativeAd.c() == null) {
                // A missing body or call-to-action keeps its space; a missing icon collapses.
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.c());
            }

            if (nativeAd.d() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAd.d());
            }

            // The icon is read by casting the ad to h30, whose c field holds the icon and whose
            // c.b holds its drawable.
            if (((h30) nativeAd).c == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(((h30) nativeAd).c.b);
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            // The ad is bound only after every asset is filled, and clearing the container first
            // leaves this view as its single child.
            adView.setNativeAd(nativeAd);
            this.container.removeAllViews();
            this.container.addView(adView);
        } else {
            nativeAd.a();
        }
    }

    public NativeAdPopulator(StartHomeActivity activity, FrameLayout container){
        this.activity=activity;
        this.container=container;
    }
}
