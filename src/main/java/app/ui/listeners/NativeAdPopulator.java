/*
 * Builds a NativeAdView from the native_ad_item layout, registers its child views as the ad's
 * asset views, fills them from the ad passed to a, and puts the result into the
 * PermissionsActivity's adPlaceholder in place of anything shown there. Optional assets that come
 * back null are hidden with INVISIBLE, so the layout keeps its size.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melmedor.dynamicisland.Activities.PermissionsActivity;
import com.melmedor.dynamicisland.R;

import t6.g30;
import t6.h30;

public final class NativeAdPopulator implements y5.b_2.c_2 {

    public final PermissionsActivity activity;

    public NativeAdPopulator(PermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(y5.b_2 nativeAd) {
        // With a null parent the root's XML layout parameters are dropped; addView later gives the
        // view adPlaceholder's defaults.
        NativeAdView view = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad_item, null);

        MediaView mediaView = view.findViewById(R.id.ad_media);

        // The child views are registered here, before setNativeAd binds the ad below.
        view.setMediaView(mediaView);
        view.setHeadlineView(view.findViewById(R.id.ad_headline));
        view.setBodyView(view.findViewById(R.id.ad_body));
        view.setCallToActionView(view.findViewById(R.id.ad_call_to_action));
        view.setIconView(view.findViewById(R.id.ad_icon));
        view.setPriceView(view.findViewById(R.id.ad_price));
        view.setStarRatingView(view.findViewById(R.id.ad_stars));
        view.setStoreView(view.findViewById(R.id.ad_store));
        view.setAdvertiserView(view.findViewById(R.id.ad_advertiser));

        ((TextView) view.getHeadlineView()).setText(nativeAd.e());
        ((TextView) view.getBodyView()).setText(nativeAd.c());
        ((Button) view.getCallToActionView()).setText(nativeAd.d());

        // The icon drawable is field b of field c after the cast to h30; a null c hides the icon
        // slot.
        h30 impl = (h30) nativeAd;
        g30 image = impl.c;
        if (image == null) {
            view.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((RoundedImageView) view.getIconView()).setImageDrawable(image.b);
            view.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.f() == null) {
            view.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            view.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) view.getPriceView()).setText(nativeAd.f());
        }

        if (nativeAd.h() == null) {
            view.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            view.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) view.getStoreView()).setText(nativeAd.h());
        }

        // g() returns a boxed number, so it is checked for null before floatValue unboxes it.
        if (nativeAd.g() == null) {
            view.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) view.getStarRatingView()).setRating(nativeAd.g().floatValue());
            view.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.b() == null) {
            view.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) view.getAdvertiserView()).setText(nativeAd.b());
            view.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Binding comes after all text and visibility are set, so the registered views already
        // hold the ad's content.
        view.setNativeAd(nativeAd);

        // Removing all views first means a repeated call replaces the previous ad view instead of
        // stacking them.
        activity.adPlaceholder.removeAllViews();
        activity.adPlaceholder.addView(view);
    }
}
