/*
 * Runs the home screen: a pager filled by AdPagerAdapter, buttons that open the store page, an
 * email draft, the share sheet and the privacy page, and dialogs shown on back press. onCreate
 * shows a loading dialog, starts a native ad request whose loaded listener receives this activity,
 * then after two seconds dismisses the dialog and attaches the pager adapter. nativeAd and
 * hasNativeAd carry the ad state that showExitDialog reads when the user tries to leave. If no
 * camera package is stored in the default preferences, onCreate also starts DefaultAppsResolver on
 * a background thread.
 */
package com.melmedor.dynamicisland.Activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melmedor.dynamicisland.R;

import j.h_2;

import app.ads.RateUsDialog;

import app.ui.dialogs.RateDialogListener;

import app.ui.adapters.AdPagerAdapter;

import app.ui.listeners.AdListenerStub;
import app.ui.listeners.DefaultAppsResolver;
import app.ui.listeners.DismissAndFinishClickListener;
import app.ui.listeners.DismissDialogClickListener;
import app.ui.listeners.NativeAdLoadedListener;

import k5.d_2;

import r5.f0_2;
import r5.g2_2;
import r5.h2_2;
import r5.i;
import r5.m_2;
import r5.o_2;
import r5.p3_2;
import r5.x2_2;
import r5.y2_2;

import t6.g30;
import t6.h30;
import t6.i30;
import t6.i90;
import t6.n00;

import t8.e_2;

import y5.b_2;

public class HomeActivity extends h_2 {
    public RelativeLayout rateButton;
    public RelativeLayout feedbackButton;
    public RelativeLayout shareButton;
    public RelativeLayout privacyButton;
    public RelativeLayout moreAppsButton;
    /**
     * Created once in onCreate and reused by showLoadingDialog; it is not cancelable, so only code
     * dismisses it.
     */
    public Dialog loadingDialog;
    /**
     * Rebuilt on every showExitDialog call, so the field holds the latest exit dialog.
     */
    public Dialog exitDialog;
    public b_2 nativeAd;
    /**
     * Guards showExitDialog: the ad view is built from nativeAd only when this is true, so
     * nativeAd must be set whenever this is.
     */
    public boolean hasNativeAd = false;
    public ViewPager2 viewPager;
    public e_2 reviewManager;
    public static final int DEFAULT_FLAG = 0;


    @Override
    public final void onBackPressed() {
        // super.onBackPressed is never called, so leaving the screen happens only through the
        // dialogs.
        // While rate_status is set, ask for a rating instead of showing the exit dialog
        if (getSharedPreferences("QWALL_WALLPAPER_4K", MODE_PRIVATE).getBoolean("rate_status", true)) {
            // A failure creating or showing the rating dialog is only logged, so that back press
            // then has no visible effect.
            try {
                RateUsDialog rateDialog = new RateUsDialog(this);
                rateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(android.R.color.transparent)));
                rateDialog.setCancelable(true);
                rateDialog.callback = new RateDialogListener(this);
                rateDialog.show();
            } catch (Exception e) {
                Log.e("Catch in show dialog", e.getMessage() + " a");
            }
        } else {
            showExitDialog();
        }
    }

    /**
     * Builds a fresh exit dialog on each call; it is neither cancelable nor closed by an outside
     * touch, so back and taps outside leave it open.
     */
    private void showExitDialog() {
        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.dialog_exit);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(android.R.color.transparent)));
        exitDialog.setCancelable(false);
        exitDialog.setCanceledOnTouchOutside(false);

        RelativeLayout btnClose = exitDialog.findViewById(R.id.btnClose);
        LinearLayout btnExitNow = exitDialog.findViewById(R.id.btnExitNow);
        FrameLayout adContainer = exitDialog.findViewById(R.id.fl_adplaceholder);
        // Without an ad the placeholder keeps whatever the layout gave it.
        if (hasNativeAd) {
            NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.native_ad_item, null);

            // Every asset view is registered with the NativeAdView before setNativeAd below, so
            // the ads library can tie the ad's assets and clicks to them.
            adView.setMediaView(adView.findViewById(R.id.ad_media));
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_icon));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
            ((TextView) adView.getHeadlineView()).setText(nativeAd.e());
            ((TextView) adView.getBodyView()).setText(nativeAd.c());
            ((Button) adView.getCallToActionView()).setText(nativeAd.d());


            // The icon is reached through the h30 cast and its c field; when it is null the icon
            // view is set INVISIBLE, which keeps its space in the layout, unlike GONE.
            g30 icon = ((h30) nativeAd).c;

            if (icon == null) {
                adView.getIconView().setVisibility(View.INVISIBLE);
            } else {
                ((RoundedImageView) adView.getIconView()).setImageDrawable(icon.b);
                adView.getIconView()
                        .setVisibility(View.VISIBLE);
            }

            // Price, store, rating and advertiser follow one rule: a null value hides the view
            // with INVISIBLE, any other value is written into it and the view is made visible. The
            // rating value is turned into a float for the RatingBar.
            if (nativeAd.f() == null) {
                adView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                adView.getPriceView()
                        .setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView())
                        .setText(nativeAd.f());
            }

            if (nativeAd.h() == null) {
                adView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                adView.getStoreView()
                        .setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView())
                        .setText(nativeAd.h());
            }

            if (nativeAd.g() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView())
                        .setRating(
                                nativeAd.g()
                                        .floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.b() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) adView.getAdvertiserView())
                        .setText(nativeAd.b());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }

            adView.setNativeAd(nativeAd);

            // Clears the placeholder so it holds only this ad view.
            adContainer.removeAllViews();
            adContainer.addView(adView);
        }

        btnClose.setOnClickListener(new DismissDialogClickListener(this));

        btnExitNow.setOnClickListener(new DismissAndFinishClickListener(this));

        exitDialog.show();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the window's layout extend outside the screen bounds, so content can sit under the
        // system bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_drawer);
        Context context = getApplicationContext();
        // Falls back to the activity itself when no application context is available.
        context = context == null ? this : context;
        reviewManager = new e_2(new t8.h_2(context));
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.dialog_loading);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        // The dialog stays up until the delayed runnable below dismisses it two seconds later.
        showLoadingDialog(true);

        // Reset before the ad request, so an exit dialog opened before an ad arrives shows none.
        hasNativeAd = false;
        // Build the native ad loader and request an ad for the exit dialog
        String adUnitId = getResources().getString(R.string.AdMob_Native);
        m_2 client = o_2.f.b;
        n00 creator = new n00();
        f0_2 adLoaderProxy = new i(client, this, adUnitId, creator).d(this, false);

        NativeAdLoadedListener listener = new NativeAdLoadedListener(this);
        // Each loader setup step catches RemoteException and only logs it, so a failed step leaves
        // that listener unset while the remaining steps still run.
        try {
            adLoaderProxy.Z3(new i30(listener));
        } catch (RemoteException e) {
            i90.h("Failed to add google native ad listener", e);
        }
        AdListenerStub stub = new AdListenerStub();
        try {
            adLoaderProxy.f1(new p3_2(stub));
        } catch (RemoteException e) {
            i90.h("Failed to set AdListener.", e);
        }
        d_2 adLoader;
        // When building the loader fails, a fallback loader is made from a new y2_2, so adLoader
        // is never null at the load call.
        try {
            adLoader = new d_2(this, adLoaderProxy.b());
        } catch (RemoteException e) {
            i90.e("Failed to build AdLoader.", e);
            y2_2 fallbackAdLoaderParams = new y2_2();
            adLoader = new d_2(this, new x2_2(fallbackAdLoaderParams));
        }
        g2_2 requestBuilder = new g2_2();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        h2_2 request = new h2_2(requestBuilder);
        try {
            // Sends the request built above through the loader's fields; a RemoteException is
            // logged and no ad is requested.
            adLoader.c.S3(adLoader.a.a(adLoader.b, request), 2);
        } catch (RemoteException e) {
            i90.e("Failed to load ads.", e);
        }
        viewPager = findViewById(R.id.viewpager);
        rateButton = findViewById(R.id.btnRate);
        feedbackButton = findViewById(R.id.btnFeedback);
        shareButton = findViewById(R.id.btnShare);
        privacyButton = findViewById(R.id.btnPrivacy);
        moreAppsButton = findViewById(R.id.btnMoreApp);
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rate and more-apps both open the store page of this package. Without a store
                // app to open it, this is only logged.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("market://details?id=" + getPackageName()));
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    Log.e("catch in rate", e.getMessage() + " error");
                }
            }
        });

        feedbackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // ACTION_SENDTO with a bare mailto: URI limits the choice to email apps;
                    // recipient, subject and body come from string resources, the subject being
                    // the feedback_from text, a space, then the app name. Any failure, including
                    // having no email app, is only logged.
                    Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                    sendIntent.setData(Uri.parse("mailto:"));
                    sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getResources().getString(R.string.email)});
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.feedback_from) + " " + getResources().getString(R.string.app_name));
                    sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.feedback_content));
                    startActivity(sendIntent);
                } catch (Exception e) {
                    Log.e("catch in feedback", e.getMessage() + " error");
                }
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                String shareBody = getResources().getString(R.string.app_name) + "\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName();
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(sharingIntent);
            }
        });


        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                // Opens the privacy URL from string resources in whatever app handles ACTION_VIEW
                // for it.
                i.setData(Uri.parse(getResources().getString(R.string.privacy_url)));
                i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(i);
            }
        });

        moreAppsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("market://details?id=" + getPackageName()));
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    Log.e("catch in more apps", e.getMessage() + " error");
                }
            }
        });


        // Page change callback that ignores all events
        viewPager.r.d(new ViewPager2.e_2() {
            @Override
            public final void a(int state) {
            }

            @Override
            public final void b(int position, float offset, int offsetPixels) {
            }

            @Override
            public final void c(int state) {

            }
        });
        // Keeps one page on each side of the current page laid out and retained.
        viewPager.setOffscreenPageLimit(1);


        // Attach the pages once the loading dialog has been shown for a while
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showLoadingDialog(false);
                viewPager.setAdapter(new AdPagerAdapter(HomeActivity.this));
                // Disables saving the pager's view state, so it is not restored when the activity
                // is recreated.
                viewPager.setSaveEnabled(false);
            }
        }, 2000);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // An empty or missing CAMERA_PKG starts DefaultAppsResolver on its own thread, so onCreate
        // does not wait for it; this repeats on every onCreate while the value stays empty.
        String defPkg = prefs.getString("CAMERA_PKG", "");
        if (defPkg.equals("")) {
            Thread resolverThread = new Thread(new DefaultAppsResolver(this));
            resolverThread.start();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to the superclass; no result is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Shows or hides loadingDialog and swallows any exception it throws. A null dialog makes this
     * a no-op, and hiding is skipped while the activity is finishing, so showLoadingDialog(false)
     * on a finishing activity leaves the dialog as it is.
     */
    public final void showLoadingDialog(boolean isShow) {
        try {
            if (loadingDialog == null) {
                return;
            }
            if (isShow) {
                loadingDialog.show();
            } else {
                if (!this.isFinishing()) {
                    loadingDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
