/*
 * Walks the user through granting accessibility service access, notification listener access and,
 * on Android 12 and later, Bluetooth connect access, then moves on to HomeActivity. onCreate reads
 * the ad timings, starts loading ads, sets each toggle from the current state before attaching its
 * listener, and wires the Next button. onResume re-reads the real system state each time the user
 * returns from Settings, corrects the toggles and stored flags, and reveals Next only when all
 * three checks pass. A Next click may first show a waiting dialog and an interstitial, with
 * navigation held back until the ad closes.
 */
package com.melmedor.dynamicisland.Activities;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.melmedor.dynamicisland.R;
import com.melmedor.dynamicisland.Service.MAccessibilityService;
import com.melmedor.dynamicisland.Service.NotificationService;

import ads.InterstitialAdManager;
import app.ui.listeners.BluetoothPermissionListener;
import app.ui.listeners.HideAdListener;
import app.ui.listeners.NativeAdPopulator;
import utils.PermissionUtils;

import j.h_2;

import java.util.Iterator;
import java.util.List;

import k5.d_2;

import pub.devrel.easypermissions.AppSettingsDialogHolderActivity;

import r5.f0_2;
import r5.g2_2;
import r5.h2_2;
import r5.i;
import r5.m_2;
import r5.o_2;
import r5.p3_2;
import r5.x2_2;
import r5.y2_2;

import sd.e_2;

import t6.ch0;
import t6.i30;
import t6.i90;
import t6.n00;

public class PermissionsActivity extends h_2 implements
        rd.c_2.a_2,
        rd.c_2.b_2 {

    /**
     * Made visible only by onResume, when all three accesses are granted. It is hidden again at
     * once when the accessibility toggle is switched off.
     */
    public Button nextButton;
    public ToggleButton enableToggle, notificationToggle;
    /**
     * Self-reference assigned in onCreate and used by the listeners and onResume. It is null until
     * onCreate has run, which the activity lifecycle always runs before onResume.
     */
    public PermissionsActivity activity;
    /**
     * True when Bluetooth connect is held, and set true unconditionally below Android 12. It is
     * one of the three conditions onResume checks before showing Next.
     */
    public boolean bluetoothAccessGranted;

    /**
     * Static, so it is shared across clicks in the process. onCreate resets it to 0, so on the
     * first click after each creation the elapsed time counts from the epoch.
     */
    public static long lastInterstitialTime;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Minimum whole seconds between interstitial attempts, compared against the seconds elapsed
     * since lastInterstitialTime.
     */
    public static long requestIntervalSeconds;
    /**
     * Length of the waiting dialog's countdown, passed as milliseconds to CountDownTimer before
     * the ad is shown.
     */
    public static long adDisplayDurationMillis;
    /**
     * The two permission dialogs are rebuilt each time their toggle is checked. adShowingDialog is
     * built once in onCreate and reused on every Next click.
     */
    public Dialog accessibilityDialog, notificationDialog, adShowingDialog;
    public CardView nativeAdCard;
    public FrameLayout adPlaceholder;

    /**
     * Request code 15 appears both in the annotation and in the request call. The request is
     * issued only when rd.c_2.a returns false for the permission array.
     */
    @rd.a_2(15)
    public void accessPhoneStatePermision() {
        String[] perms = PermissionUtils.permissions;
        if (!rd.c_2.a(activity, perms)) {
            rd.c_2.c(this, getString(R.string.permission_txt), 15, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        rd.c_2.b(requestCode, permissions, grantResults, this);
    }


    // Called with the denied permissions; opens the app settings when one of them was permanently denied
    @Override
    public void j(List list) {
        boolean permanentlyDenied = false;
        e_2<? extends Activity> helper = e_2.c(this);
        Iterator it = list.iterator();

        // Stops at the first permission for which helper.d returns false; one such entry is enough
        // to take the settings path.
        while (it.hasNext()) {
            if (!helper.d((String) it.next())) {
                permanentlyDenied = true;
                break;
            }
        }
        if (permanentlyDenied) {
            // The dialog object is built from a builder with its defaults and passed whole as an
            // extra to AppSettingsDialogHolderActivity, rather than being shown here.
            rd.b_2 settingsDialog = new rd.b_2.b_3(this).a();
            Intent intent = new Intent(settingsDialog.x, AppSettingsDialogHolderActivity.class);
            intent.putExtra("extra_app_settings", settingsDialog);
            Object host = settingsDialog.w;
            // The host stored in the dialog object decides which startActivityForResult is used,
            // with its field u as the request code. A host of neither type starts nothing.
            if (host instanceof Activity) {
                ((Activity) host).startActivityForResult(intent, settingsDialog.u);
            } else if (host instanceof Fragment) {
                ((Fragment) host).startActivityForResult(intent, settingsDialog.u);
            }
        } else {
            // Reached when every denied permission passed helper.d.
            Toast.makeText(activity, "Required permission is not granted.!", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * g and h are overrides with empty bodies, so nothing on this screen reacts to them.
     */
    @Override
    public void g() {

    }

    @Override
    public void h() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets the window extend past the screen insets, so content can draw behind the system
        // bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        setContentView(R.layout.activity_permission);

        // Both timings are read fresh on every creation, under the keys "request_time" and
        // "time_to_show_ads", and the interval clock is restarted.
        requestIntervalSeconds = ((oa.b_2) ch0.a().q).a("request_time");
        adDisplayDurationMillis = ((oa.b_2) ch0.a().q).a("time_to_show_ads");
        lastInterstitialTime = 0;

        // Built once and not cancelable by Back or an outside touch, so the user waits until the
        // countdown ends.
        adShowingDialog = new Dialog(this);
        adShowingDialog.setContentView(R.layout.dialog_ad_showing);
        adShowingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        adShowingDialog.setCancelable(false);
        adShowingDialog.setCanceledOnTouchOutside(false);

        // Creates the shared manager lazily. The same check recurs in the Next countdown, so a
        // manager exists there too.
        if (InterstitialAdManager.instance == null) {
            InterstitialAdManager.instance = new InterstitialAdManager();
        }
        InterstitialAdManager adManager = InterstitialAdManager.instance;
        String interstitialId = getResources().getString(R.string.AdMob_Interstitial);
        // A failure to prepare the interstitial is only logged. The Next click then navigates
        // directly whenever InterstitialAdManager.interstitialAd is null.
        try {
            adManager.initInterstitial(this, interstitialId);
        } catch (Exception e) {
            Log.e("Catch in initinter", String.valueOf(e.getMessage()));
        }


        activity = this;
        nextButton = findViewById(R.id.next_btn);
        nativeAdCard = findViewById(R.id.layoutNativeAds);
        adPlaceholder = findViewById(R.id.fl_adplaceholder);

        enableToggle = findViewById(R.id.toggle_enable);
        notificationToggle = findViewById(R.id.toggle_notification_access);

        String adUnitId = getResources().getString(R.string.AdMob_Native);

        // Build the native ad loader
        m_2 clientFactory = o_2.f.b;
        // Each registration step below can throw RemoteException. Each one is logged separately,
        // so a failure in one still lets the loader be built and the load be attempted.
        f0_2 builder = new i(clientFactory, this, adUnitId, new n00()).d(this, false);

        NativeAdPopulator nativeAdPopulator = new NativeAdPopulator(PermissionsActivity.this);
        try {
            builder.Z3(new i30(nativeAdPopulator));
        } catch (RemoteException e) {
            i90.h("Failed to add google native ad listener", e);
        }

        HideAdListener hideAdListener = new HideAdListener(PermissionsActivity.this);
        try {
            builder.f1(new p3_2(hideAdListener));
        } catch (RemoteException e) {
            i90.h("Failed to set AdListener.", e);
        }

        d_2 adLoader;
        try {
            adLoader = new d_2(this, builder.b());
        } catch (RemoteException e) {
            i90.e("Failed to build AdLoader.", e);
            // The fallback loader, built on new x2_2(new y2_2()), ensures adLoader is never null
            // for the load call below.
            adLoader = new d_2(this, new x2_2(new y2_2()));
        }

        g2_2 requestBuilder = new g2_2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        h2_2 adRequest = new h2_2(requestBuilder);
        try {
            // A load failure is only logged and does not stop the rest of onCreate.
            adLoader.c.S3(adLoader.a.a(adLoader.b, adRequest), 2);
        } catch (RemoteException e) {
            i90.e("Failed to load ads.", e);
        }

        // The toggle state is set before the listener is attached, so this initial setChecked
        // never opens the dialog.
        if (PermissionUtils.isAccessibilityEnabled(activity)) {
            enableToggle.setChecked(true);
        } else {
            enableToggle.setChecked(false);
        }

        enableToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Checking the toggle only opens an explanation dialog. The toggle stays checked
                // even if the user never enables the service, until onResume resets it from the
                // real state.
                if (isChecked) {
                    accessibilityDialog = new Dialog(PermissionsActivity.this);
                    accessibilityDialog.setContentView(R.layout.dialog_accessibility);
                    accessibilityDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
                    accessibilityDialog.setCancelable(false);
                    accessibilityDialog.setCanceledOnTouchOutside(false);
                    LinearLayout agreeButton = accessibilityDialog.findViewById(R.id.lnAgree);
                    LinearLayout cancelButton = accessibilityDialog.findViewById(R.id.lnr_cancel);
                    agreeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            accessibilityDialog.dismiss();
                            // A vendor-specific action is tried first. The code falls back to the
                            // standard accessibility settings screen when nothing on the device
                            // resolves it.
                            Intent intent = new Intent("com.samsung.accessibility.installed_service");
                            if (
                                    intent.resolveActivity(activity.getPackageManager()) == null
                            )
                                intent = new Intent("android.settings.ACCESSIBILITY_SETTINGS");

                            Bundle bundle = new Bundle();
                            // The flattened component name, in package/class form, is passed both
                            // as a plain extra and inside the show-fragment-args bundle under the
                            // same key. Settings screens that read these keys can use it to point
                            // at this service's entry.
                            String flatComponentName = activity.getPackageName()
                                    + "/" + MAccessibilityService.class.getName(); // ACCESSIBILITY SERVICE
                            bundle.putString(":settings:fragment_args_key", flatComponentName);
                            intent.putExtra(":settings:fragment_args_key", flatComponentName);
                            intent.putExtra(":settings:show_fragment_args", bundle);

                            activity.startActivity(intent,
                                    ActivityOptions.makeCustomAnimation(activity, R.anim.fade_in, R.anim.fade_out).toBundle());

                        }
                    });
                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            accessibilityDialog.dismiss();
                            // Calling onResume directly re-syncs the toggle with the real service
                            // state. If the service is off, the toggle is unchecked, and because
                            // setChecked fires on a change, this listener's else branch then runs.
                            onResume();
                        }
                    });
                    accessibilityDialog.show();
                } else {
                    try {
                        // Unchecking sends MESSAGE 0 to the service through startService. Any
                        // Throwable is ignored, and Next is hidden regardless.
                        Intent stopIntent = new Intent(activity, MAccessibilityService.class);
                        stopIntent.putExtra(MAccessibilityService.MESSAGE, 0);
                        activity.startService(stopIntent);
                    } catch (Throwable e) {
                        // ignored
                    }

                    nextButton.setVisibility(View.GONE);
                }
            }
        });

        // The initial state comes from the stored flag, not from the system. onResume then
        // corrects it against the system setting.
        if (PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("NOTIFICATION", false)) {
            notificationToggle.setChecked(true);
        } else {
            notificationToggle.setChecked(false);
        }
        // NOTIFICATION TOGGLE WORK
        notificationToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                    // Only a check is handled. Unchecking leaves the stored flag as it is, and
                    // onResume clears it only when listener access is missing.
                    if (isChecked) {
                        notificationDialog = new Dialog(PermissionsActivity.this);
                        notificationDialog.setContentView(R.layout.dialog_notification);
                        notificationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
                        notificationDialog.setCancelable(false);
                        notificationDialog.setCanceledOnTouchOutside(false);
                        LinearLayout agreeButton = notificationDialog.findViewById(R.id.lnAgree);
                        LinearLayout cancelButton = notificationDialog.findViewById(R.id.lnr_cancel);
                        agreeButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                notificationDialog.dismiss();

                                try {
                                    // If no activity handles this action, startActivity throws and
                                    // the toast asks for a manual grant.
                                    Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                                    Bundle bundle = new Bundle();
                                    String flatComponentName = activity.getPackageName()
                                            + "/" + NotificationService.class.getName(); // NOTIFICATION LISTENER SERVICE
                                    bundle.putString(":settings:fragment_args_key", flatComponentName);
                                    intent.putExtra(":settings:fragment_args_key", flatComponentName);
                                    intent.putExtra(":settings:show_fragment_args", bundle);

                                    startActivity(intent,
                                            ActivityOptions.makeCustomAnimation(activity, R.anim.fade_in, R.anim.fade_out).toBundle());

                                } catch (Exception e) {
                                    Toast.makeText(activity, "Notification service activity not found.\nPlease grant permission manually", Toast.LENGTH_LONG).show();
                                }
                                // isChecked is always true here because the dialog only opens on a
                                // check. The flag is stored even if Settings failed to open, and
                                // onResume clears it when access is not actually granted.
                                PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("NOTIFICATION", isChecked).apply();

                            }
                        });
                        cancelButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                notificationDialog.dismiss();
                                // Same re-sync as the accessibility cancel: the toggle drops back
                                // to unchecked when listener access is missing.
                                onResume();
                            }
                        });
                        notificationDialog.show();
                    }
            }
        }); // Closing Notification toggle listener


        nextButton.setOnClickListener(view -> {

            long currentTimeMillis = System.currentTimeMillis();
            // Whole seconds since the last attempt. With an interval of 30, a last attempt 45 500
            // ms ago gives 45 >= 30, so an ad is tried. An attempt 20 000 ms ago gives 20, so Next
            // navigates at once.
            boolean isIntervalPassed = (currentTimeMillis - lastInterstitialTime) / 1000 >= requestIntervalSeconds;
            // Both a passed interval and a non-null interstitial are needed; otherwise there is no
            // waiting dialog and no ad.
            boolean shouldRequest = isIntervalPassed && InterstitialAdManager.interstitialAd != null;

            if (shouldRequest) {
                // Stamped when the attempt starts, not when the ad closes, so the next interval
                // counts from this click.
                lastInterstitialTime = currentTimeMillis;

                adShowingDialog.show();
                // Ticks every 1000 ms with an empty onTick. Only onFinish acts, after
                // adDisplayDurationMillis.
                new CountDownTimer(adDisplayDurationMillis, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        adShowingDialog.dismiss();
                        if (InterstitialAdManager.instance == null) {
                            InterstitialAdManager.instance = new InterstitialAdManager();
                        }
                        InterstitialAdManager manager = InterstitialAdManager.instance;
                        InterstitialAdManager.AdCallback callback = new InterstitialAdManager.AdCallback() {
                            @Override
                            public void onAdClosed() {
                                openHome(view);
                            }
                        };
                        // The static ad is read again after the wait because it may have changed
                        // during the countdown. If it is now null, the user goes home without an
                        // ad.
                        u5.a_2 interstitialAd = InterstitialAdManager.interstitialAd;
                        if (interstitialAd != null) {
                            manager.adLoaded = false;
                            interstitialAd.d(PermissionsActivity.this);
                            // Navigation waits for onAdClosed, so openHome runs only after
                            // the ad is dismissed.
                            manager.callback = callback;
                        } else {
                            openHome(view);
                        }
                    }
                }.start();
            } else {
                openHome(view);
            }
        });


        // On Android 12 and later, the toggle mirrors whether BLUETOOTH_CONNECT is currently
        // granted and reacts through BluetoothPermissionListener. Below that, no toggle handling
        // is set up and Bluetooth counts as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            if (i0.a_2.a(this,
                    Manifest.permission.BLUETOOTH_CONNECT)
                    != PackageManager.PERMISSION_GRANTED) {
                ((ToggleButton) findViewById(R.id.toggle_bluetooth_access)).setChecked(false);
                bluetoothAccessGranted = false;
            } else {
                ((ToggleButton) findViewById(R.id.toggle_bluetooth_access)).setChecked(true);
                bluetoothAccessGranted = true;
            }
            ((ToggleButton) findViewById(R.id.toggle_bluetooth_access)).setOnCheckedChangeListener(
                    new BluetoothPermissionListener(PermissionsActivity.this)
            );
        } else {
            bluetoothAccessGranted = true;
        }

    }

    @Override
    public void onResume() {

        // Runs on every return to the screen, including from the Settings screens opened above, so
        // the toggles and stored flags follow the real system state.
        if (!isNotificationListenerEnabled(activity)) {
            // Either this app is not having notification listener access or user has denied it
            notificationToggle.setChecked(false);
            // Set the notification preference to false
            PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("NOTIFICATION", false).apply();
        }

        // The result is saved through PermissionUtils and reused for the Next check below.
        boolean accessibilityEnabled = PermissionUtils.isAccessibilityEnabled(activity);
        if (accessibilityEnabled) {
            // This means that accessibility service is enabled

            PermissionUtils.setAccessibilityEnabled(activity, true);

            enableToggle.setChecked(true);
        } else {

            PermissionUtils.setAccessibilityEnabled(activity, false);

            enableToggle.setChecked(false);
        }

        // Only makes Next visible and never hides it. Because d only sets the flag, Next appears
        // on the first onResume after Bluetooth is granted.
        if (bluetoothAccessGranted &&
                accessibilityEnabled &&
                isNotificationListenerEnabled(activity)) {
            nextButton.setVisibility(View.VISIBLE);
        }
        // super.onResume is called last, after the views have been adjusted.
        super.onResume();
    }

    public boolean isNotificationListenerEnabled(Context context) {
        try {
            ContentResolver contentResolver = context.getContentResolver();
            // The setting holds the enabled listeners as colon-separated flattened component
            // names, and a substring match on the package name counts as access. When the setting
            // is missing, getString returns null, contains throws, and the catch makes the result
            // false.
            String listeners = Settings.Secure.getString(contentResolver, "enabled_notification_listeners");
            String packageName = context.getPackageName();
            if (listeners.contains(packageName)) {
                // This app has notification listener access
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    public void openHome(View view) {

        // Calling finish removes this screen, so Back from HomeActivity does not return to it. The
        // transition override applies the right-slide animations.
        startActivity(new Intent(activity, HomeActivity.class));
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_right_out);
        finish();
    }

    // Marks Bluetooth access as granted once the permission is held
    @Override
    public void d() {
        // Only ever sets the flag to true. It does not touch the Next button, which waits for the
        // next onResume.
        if (i0.a_2.a(this,
                Manifest.permission.BLUETOOTH_CONNECT)
                == PackageManager.PERMISSION_GRANTED) {
            bluetoothAccessGranted = true;
        }
    }

}
