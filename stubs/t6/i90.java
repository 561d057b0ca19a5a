package t6;

import android.util.Log;

/** Stand-in for the ads library's log. */
public final class i90 {
    public static void h(String message, Throwable e) {
        Log.w("Ads", message, e);
    }

    public static void e(String message, Throwable e) {
        Log.e("Ads", message, e);
    }
}
