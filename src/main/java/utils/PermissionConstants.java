package utils;

import android.content.Context;
import android.widget.Toast;

/**
 * What the permissions screen grants, but for notification access, which callers check
 * themselves.
 */
public final class PermissionConstants {
    public static final int TOAST_DURATION = Toast.LENGTH_LONG;

    /** True when the runtime permissions are granted and the accessibility service is enabled. */
    public static boolean isGranted(Context context) {
        return rd.c_2.a(context, PermissionUtils.permissions) && PermissionUtils.isAccessibilityEnabled(context);
    }
}
