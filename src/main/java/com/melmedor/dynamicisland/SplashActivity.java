/*
 * Splash screen that resets the stored balance, offers the open ad through the shared
 * AppOpenAdManager, and after a connectivity check sends the user to HomeActivity or
 * PermissionsActivity. A SplashLaunchTask is posted to run five seconds after creation, and a
 * SplashLoadListener is handed to showAd. When the device is offline, it shows a non-cancelable
 * error dialog instead, whose two buttons get SplashContinueListener and SplashCloseListener.
 */
package com.melmedor.dynamicisland;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.ads.SplashCloseListener;
import app.ads.SplashContinueListener;
import app.ads.SplashLaunchTask;

import com.melmedor.dynamicisland.Activities.HomeActivity;
import com.melmedor.dynamicisland.Activities.PermissionsActivity;

import j.h_2;

import utils.PermissionConstants;

public class SplashActivity extends h_2 {

    /**
     * Set only on the online path, just before leaving; an offline call leaves it false, so the
     * check can run again.
     */
    public boolean hasNavigated = false;
    public boolean isLoadCompleted = false;
    public String logTag = "Splash_Screen";
    public Dialog errorDialog;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_splash_launch);
        // commit writes synchronously. prefsEditor comes from MyOneApplication.onCreate, which
        // Android runs before any activity.
        MyOneApplication.prefsEditor.putInt("user_balance",0).commit();
        // Posted 5000 ms after onCreate, whether or not an ad is shown.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashLaunchTask(SplashActivity.this), 5000);
        final MyOneApplication application;
        synchronized (MyOneApplication.class) {
            application = MyOneApplication.instance;
        }

        // Also false when instance is still null, so in that case the ad step is skipped and an
        // error is logged.
        if (!(application instanceof MyOneApplication)) {
            Log.e("MY_TAG", "Failed to cast application to MyApplication.");
            return;
        }

        // Show the app open ad.
        SplashLoadListener listener = new SplashLoadListener(SplashActivity.this);
        // With no fresh ad, showAd calls the listener's onComplete at once and starts a load;
        // otherwise it calls it after the ad is dismissed or fails to show. If an ad is already
        // showing, the listener is never called from here.
        application.appOpenAdManager.showAd(SplashActivity.this,
                listener);
    }

    /**
     * Online: goes to HomeActivity if permission is granted and this package is listed as an
     * enabled notification listener, otherwise to PermissionsActivity. Offline: shows the
     * connection error dialog. Once it has navigated, later calls do nothing.
     */
    public final void checkConnectionAndNavigate() {
        if (hasNavigated) {
            return;
        }
        boolean isConnected = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // No active network counts as offline.
        if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected()) {
            isConnected = true;
        }

        if(isConnected) {
            hasNavigated = true;
            boolean isPermissionNotificationEnabled = false;
            // The notification listener setting is read only when PermissionConstants.isGranted
            // passes; otherwise the flag stays false.
            if (PermissionConstants.isGranted(SplashActivity.this)) {
                try {
                    // If the setting is absent, getString returns null and contains throws. The
                    // catch leaves the flag false, so the user goes to PermissionsActivity.
                    isPermissionNotificationEnabled = Settings.Secure.getString(getContentResolver(),
                            "enabled_notification_listeners").contains(getPackageName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (isPermissionNotificationEnabled) {
                Intent intent = new Intent(getApplicationContext(), HomeActivity.class);

                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_right_out);

                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(getApplicationContext(), PermissionsActivity.class);

                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_right_out);
                startActivity(intent);
                finish();
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkConnectionAndNavigate();
                    }
                }, 5000);
            }
        }else {
                // Each offline call builds a new dialog and replaces the errorDialog reference.
                errorDialog = new Dialog(SplashActivity.this);
                errorDialog.setContentView(R.layout.dialog_connection_error);
                errorDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
                errorDialog.setCancelable(false);
                errorDialog.setCanceledOnTouchOutside(false);

                LinearLayout btnTryAgain = errorDialog.findViewById(R.id.btnTryAgain);
                RelativeLayout btnClose = errorDialog.findViewById(R.id.btnClose);

                btnTryAgain.setOnClickListener(new SplashContinueListener(SplashActivity.this));
                btnClose.setOnClickListener(new SplashCloseListener(SplashActivity.this));

                errorDialog.show();
            }
    }
}
