/*
 * Start screen that requests a native ad into the mobadslayout container and an interstitial ad.
 * It then waits for the start button, which goes to HomeActivity when notification access is set
 * up and to PermissionsActivity otherwise, or for the privacy link, which opens PolicyActivity.
 * NativeAdPopulator and AdFailedListener receive the native ad results, and AdLoadSuccessCallback
 * receives the interstitial result. A back press must be repeated within two seconds to close the
 * screen.
 */
package com.melmedor.dynamicisland;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.AdFailedListener;
import app.ads.AdLoadSuccessCallback;
import app.ads.NativeAdPopulator;

import com.melmedor.dynamicisland.Activities.HomeActivity;
import com.melmedor.dynamicisland.Activities.PermissionsActivity;

import j.h_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import k5.d_2;
import k5.e_2;
import k5.o_2;
import k5.r_2;

import utils.PermissionConstants;

import r5.n3_2;
import r5.p2_2;

import t6.et;
import t6.i90;

public class StartHomeActivity extends h_2 {
    public RelativeLayout startButton;
    public TextView privacyPolicyView;
    /**
     * Same object as this; the click listeners use it as their context.
     */
    public StartHomeActivity activityInstance;
    public y5.b_2 nativeAd;
    public u5.a_2 interstitialAd;
    public boolean backPressedOnce = false;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_home);
        activityInstance = this;
        FrameLayout adContainerView = findViewById(R.id.mobadslayout);
        // The native ad unit id comes from R.string.AdMob_Native, and NativeAdPopulator is given
        // the container that should hold the ad.
        d_2.a_2 builder = new d_2.a_2(getApplication(), getString(R.string.AdMob_Native));
        builder.b(new NativeAdPopulator(this,adContainerView));
        r_2 nativeOptions = new r_2(new r_2.a_2());
        try {
            // If passing the native options throws RemoteException, the error is logged and the
            // loader is still built and used.
            builder.b.p1(new et(4, false, -1, false, 1, new n3_2(nativeOptions), false, 0));
        } catch (RemoteException e) {
            i90.h("Failed to specify native ad options", e);
        }
        builder.c(new AdFailedListener());
        d_2 adLoader = builder.a();
        e_2 adRequest = new e_2(new e_2.a_2());
        adLoader.a(adRequest);


        e_2 interstitialRequest = new e_2(new e_2.a_2());
        // Holds the one listed device id; the resulting o_2 replaces p2_2's field g.
        ArrayList<String> testDeviceIds = new ArrayList<>();
        List<String> deviceIds = Arrays.asList("1ADAD30F02CD84CDE72190C2ABE5EB5E");
        testDeviceIds.clear();
        if (deviceIds != null) {
            testDeviceIds.addAll(deviceIds);
        }
        o_2 requestConfiguration = new o_2(testDeviceIds);
        p2_2 adsSettings = p2_2.b();
        // The write goes through p2_2's lock object e, so readers that lock the same object see
        // the whole configuration.
        synchronized (adsSettings.e) {
            adsSettings.g = requestConfiguration;
        }
        // The request configuration is stored before this load starts.
        u5.a_2.a(
                getApplicationContext(),
                getApplicationContext().getString(R.string.AdMob_Interstitial),
                interstitialRequest,
                new AdLoadSuccessCallback(this));


        startButton = findViewById(R.id.startapp);
        privacyPolicyView = findViewById(R.id.privacypolicy);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    boolean isPermissionNotificationEnabled = false;
                    // Same check as in SplashActivity.checkConnectionAndNavigate, without the
                    // connectivity test. A missing setting makes contains throw, which leaves the
                    // flag false.
                    if (PermissionConstants.isGranted(activityInstance)) {
                        try {
                            isPermissionNotificationEnabled = Settings.Secure.getString(activityInstance.getContentResolver(),
                                    "enabled_notification_listeners").contains(activityInstance.getPackageName());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                    if (isPermissionNotificationEnabled) {
                        Intent intent = new Intent(activityInstance, HomeActivity.class);

                        startActivity(intent);
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_right_out);
                        finish();

                        // If the interstitial has not arrived, interstitialAd is null and only the
                        // navigation happens.
                        if (interstitialAd != null)
                            interstitialAd.d(StartHomeActivity.this);
                    } else {
                        startActivity(new Intent(activityInstance, PermissionsActivity.class));

                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_right_out);
                        finish();
                    }
            }
        });

        privacyPolicyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StartHomeActivity.this, PolicyActivity.class));
                // This screen finishes here, so PolicyActivity's back button starts a new
                // StartHomeActivity, which requests its ads again.
                finish();
            }
        });

    }

    @Override
    public final void onBackPressed() {
        // Example: a press at 0 s shows the toast and a second press at 1.5 s finishes the
        // activity. A second press at 2.5 s only shows the toast again, because the posted reset
        // ran at 2 s.
        if (backPressedOnce) {
            this.finish();
            return;
        }

        this.backPressedOnce = true;
        Toast.makeText(this, "double tap to exit!", Toast.LENGTH_SHORT).show();

        // Each first press posts its own reset for 2000 ms later.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, 2000);
    }


}
