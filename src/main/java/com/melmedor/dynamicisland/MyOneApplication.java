/*
 * Application class that sets up MultiDex, Firebase, remote-config defaults and OneSignal when the
 * process starts, and owns one AppOpenAdManager shared through the static instance field. Process
 * ON_START reaches onMoveToForeground through MyOneApplication_LifecycleAdapter, which asks the
 * manager to show an ad on currentActivity. onActivityStarted keeps that activity current except
 * while an ad is showing. The manager holds one ad at a time, treats it as usable for a limited
 * time after loading, and clears it and loads the next after every dismissal or failed show.
 */
package com.melmedor.dynamicisland;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import bd.f_2;

import com.firebase.client.Firebase;
import com.onesignal.OneSignal;

import dd.z_2;

import g5.o_2;

import i7.l_2;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import l1.e_2;

import la.m_2;

import oa.g_2;
import oa.k_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import t6.ch0;

import w2.i;

import y8.d_2;

public class MyOneApplication extends Application implements Application.ActivityLifecycleCallbacks , e_2 {
    /**
     * Set in onCreate before anything else; SplashActivity reads it under a lock on this class.
     */
    public static MyOneApplication instance;
    /**
     * Editor for the private "my" preferences. It stays null until onCreate has run.
     */
    public static SharedPreferences.Editor prefsEditor;
    public Activity currentActivity;
    public AppOpenAdManager appOpenAdManager;
    /**
     * appStarted is static and starts false, so the first foreground event of the process only
     * sets it and shows nothing from here. Every later event goes to showAd, whose completion is
     * ignored through NoOpAdCallback.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // Show the ad (if available) when the app moves to foreground.
        if (AppOpenAdManager.appStarted) {
            appOpenAdManager.showAd(currentActivity, new NoOpAdCallback());
        }else{
            AppOpenAdManager.appStarted = true;
        }
    }
    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Log.i("MultiDex", "Installing application");
        String message;
        // When p1.a_2.b is true, nothing is patched and only the disabled message is logged.
        if (p1.a_2.b) {
            message = "VM has multidex support, MultiDex support library is disabled.";
        } else {
            try {
                ApplicationInfo applicationInfo;
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    // A context that throws here is treated like one with no ApplicationInfo: the
                    // method returns without installing and without logging a final message.
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    return;
                }
                p1.a_2.c(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
                message = "install done";
            } catch (Exception e) {
                // Any failure in the install step is rethrown, so application start fails, and the
                // original message is carried into the new exception.
                Log.e("MultiDex", "MultiDex installation failure", e);
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
        }
        Log.i("MultiDex", message);
    }
    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        // Registered first, so onActivityStarted sees every activity, including SplashActivity.
        registerActivityLifecycleCallbacks(this);
        d_2.f(this);
        f_2.f(
                this,
                new SdkInitListener()
        );

        Firebase.setAndroidContext(getApplicationContext());

        ProcessLifecycleOwner.x.u.a(this);

        // onActivityStarted and onMoveToForeground both dereference appOpenAdManager without a
        // null check, so it must exist before any activity starts or the process reaches the
        // foreground.
        appOpenAdManager = new AppOpenAdManager();


        // SplashActivity writes through this static editor. Android runs Application.onCreate
        // before any activity, so the editor is ready by then.
        prefsEditor = getSharedPreferences("my", MODE_PRIVATE)
                .edit();


        //Remote
        final oa.b_2 mFirebaseRemoteConfig = d_2.c().b(k_2.class).c();
        ch0 config = ch0.a();
        config.q = mFirebaseRemoteConfig;
        g_2.a_2 configSettingsBuilder = new g_2.a_2();
        configSettingsBuilder.a = 3600L;
        g_2 configSettings = new g_2(configSettingsBuilder);
        l_2.c(mFirebaseRemoteConfig.c, new i(mFirebaseRemoteConfig, configSettings, 1));

        Context applicationContext = mFirebaseRemoteConfig.a;
        // Collects defaults from R.xml.default_config. Both keys and values come from
        // parser.getText, so every stored value is a String.
        Map<String, Object> defaults = new HashMap<>();

        try {
            String entryTag = "entry";
            Resources resources = applicationContext.getResources();
            String logTag = "FirebaseRemoteConfig";
            if (resources == null) {
                Log.e(logTag, "Could not find the resources of the current context while trying to set "
                        + "defaults from an XML.");
            } else {
                XmlPullParser parser = resources.getXml(R.xml.default_config);
                int eventType = parser.getEventType();
                String inTag = null;
                String foundKey = null;
                String foundValue = null;
                // Example: for <entry><key>k</key><value>v</value></entry>, the start of key sets
                // inTag and its text sets foundKey to k. The end tag clears inTag, value does the
                // same for foundValue, and the end of entry stores k mapped to v and resets both.
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        inTag = parser.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // An entry missing its key or value is logged and skipped. A repeated key
                        // overwrites the earlier value in the HashMap.
                        if (parser.getName().equals(entryTag) ) {

                            if (foundKey == null || foundValue == null) {
                                Log.w(logTag, "An entry in the defaults XML has an invalid key and/or value tag.");
                            } else {
                                defaults.put(foundKey, foundValue);
                            }
                            foundKey = null;
                            foundValue = null;
                        }
                        // Clearing inTag on every end tag keeps text that follows a closed element
                        // from being taken as a key or value.
                        inTag = null;
                    } else if (eventType == XmlPullParser.TEXT && inTag != null) {
                        // Text read while the innermost open tag is neither key nor value, such as
                        // text right after <entry> opens, only logs a warning.
                        switch (inTag) {
                            case "key":
                                foundKey = parser.getText();
                                break;
                            case "value":
                                foundValue = parser.getText();
                                break;
                            default:
                                Log.w(logTag, "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }
                    eventType = parser.next();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // A parse error stops reading, but the entries already collected stay in defaults and
            // are still applied below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        try {
            // The collected map becomes the JSON object in a pa.e_2, together with an empty JSON
            // array and an empty JSON object, and is passed to mFirebaseRemoteConfig.f.c.
            pa.e_2 parse = new pa.e_2(new JSONObject(defaults), pa.e_2.f, new JSONArray(), new JSONObject());
            mFirebaseRemoteConfig.f.c(parse).p(m_2.q);
        } catch (JSONException e2) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e2);
            l_2.e(null);
        }
        // The fetch step reads its interval through getLong on fetchHandler.g.a under
        // "minimum_fetch_interval_in_seconds", with a_2.i as the default when nothing is stored.
        com.google.firebase.remoteconfig.internal.a_2 fetchHandler = mFirebaseRemoteConfig.g;
        fetchHandler.e.b().i(fetchHandler.c, new pa.f_2(fetchHandler, fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", com.google.firebase.remoteconfig.internal.a_2.i))).p(o_2.r).b(new s6.b_2());


        //OneSignal
        OneSignal.g_4 = 7;
        OneSignal.f = 1;

        // OneSignal.A receives the application only after both static fields above are set, and
        // the app id from R.string.one_signal_app_id is passed last.
        OneSignal.A(this);

        OneSignal.R(this.getString(R.string.one_signal_app_id));
    }


    /**
     * Loads, holds and shows one open ad. isShowingAd blocks overlapping shows and is also read by
     * onActivityStarted. The static flags record whether the app has reached the foreground once
     * and whether the last ad was shown and dismissed; loadAd resets the last two before each new
     * request.
     */
    public static final class AppOpenAdManager {
        public boolean isShowingAd = false;
        public static boolean appStarted = false;
        /**
         * Set to true in p and reset in loadAd; adDismissed below is set in k and also reset in
         * loadAd.
         */
        public static boolean adShowing = false;
        public static boolean adDismissed=false;
        public m5.a_2 appOpenAd = null;
        public boolean isLoading = false;

        /**
         * Milliseconds since the epoch at which the held ad finished loading; 0 until the first
         * load.
         */
        public long loadTime = 0;

        public final void loadAd(final Context context) {
            try {


                // At most one request is in flight, because isLoading is set before the request
                // and cleared in both callbacks. An ad that is still fresh also blocks a new load.
                if (isLoading || isAdAvailable()) {
                    return;
                }
                adDismissed = false;
                adShowing = false;
                isLoading = true;
                k5.e_2 request = new k5.e_2(new k5.e_2.a_2());
                m5.a_2.a(
                        context,
                        request,
                        new m5.a_2.a_3() {
                            @Override
                            public void o(Object ad) {
                                appOpenAd = (m5.a_2) ad;
                                isLoading = false;
                                loadTime = (new Date()).getTime();

                                Log.d("AppOpenAdManager", "onAdLoaded.");
                            }

                            @Override
                            public void l(k5.k_2 loadAdError) {
                                isLoading = false;
                                Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.b);
                            }
                        });
            }catch (Exception ex){
                // Exceptions thrown while the request is being started are only printed.
                ex.printStackTrace();
            }
        }

        /**
         * Example: with loadTime 1,000,000, the ad counts as available until the clock reads
         * 15,399,999 ms.
         */
        public final boolean isAdAvailable() {
            // A loaded ad is only used within four hours of loading.
            return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
        }

        /**
         * Calls callback.onComplete at once when no fresh ad is held, or later from the dismissal
         * or failure handler. When an ad is already showing, it returns without calling the
         * callback at all.
         */
        public final void showAd(final Activity activity, final AdDismissCallback callback) {
            if (isShowingAd) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.");
                return;
            }

            if (!isAdAvailable()) {
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                callback.onComplete();
                // The activity doubles as the context for the next load, so a later call can find
                // a fresh ad.
                loadAd(activity);
                return;
            }

            Log.d("AppOpenAdManager", "Will show ad.");
            // k and m both drop the spent ad, clear isShowingAd, call onComplete and load the next
            // ad with the same activity. k also sets adDismissed, and p only sets adShowing.
            appOpenAd.b(new z_2() {
                @Override
                public void k() {
                    appOpenAd = null;
                    isShowingAd = false;
                    adDismissed = true;
                    Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
                    callback.onComplete();
                    loadAd(activity);
                }

                @Override
                public void m(k5.a_2 adError) {
                    appOpenAd = null;
                    isShowingAd = false;
                    Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: "
                            + adError.b);

                    callback.onComplete();
                    loadAd(activity);
                }

                @Override
                public void p() {
                    adShowing = true;
                    Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
                }
            });
            // Set before c receives the activity, so onActivityStarted leaves currentActivity
            // unchanged for any activity started while the ad is up.
            isShowingAd = true;
            appOpenAd.c(activity);
        }
    }

    /**
     * Completion hook passed to showAd; NoOpAdCallback ignores it.
     */
    public interface AdDismissCallback {
        void onComplete();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // While an ad is showing, started activities do not replace currentActivity, so the next
        // foreground show targets the activity that was current before.
        if(!appOpenAdManager.isShowingAd)
            currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {

    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {

    }

}
