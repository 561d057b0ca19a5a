package utils;

import android.content.Context;

/**
 * What the permissions screen grants, but for notification access, which callers check
 * themselves.
 */
public final class PermissionConstants {
    /** True when the runtime permissions are granted and the accessibility service is enabled. */
    public static boolean isGranted(Context context) {
        return rd.c_2.a(context, PermissionUtils.permissions) && PermissionUtils.isAccessibilityEnabled(context);
    }
}
