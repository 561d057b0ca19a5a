package com.onesignal;

import android.content.Context;
import android.util.Log;

/** Stand-in for the push SDK (no push service here): keeps its settings and the app id. */
public final class OneSignal {
    /** Log level. */
    public static int g_4;
    /** Visual log level. */
    public static int f;
    static Context context;
    static String appId;

    public static void A(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static void R(String id) {
        appId = id;
        Log.i("OneSignal", "Push set up for app " + id);
    }
}
