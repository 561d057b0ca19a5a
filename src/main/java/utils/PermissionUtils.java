package utils;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.melmedor.dynamicisland.Service.MAccessibilityService;

/**
 * The runtime permissions the permissions screen asks for, and the state of this app's
 * accessibility service.
 */
public final class PermissionUtils {
    /** Phone state, and Bluetooth connect where it is a runtime permission (API 31 on). */
    public static final String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            ? new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_CONNECT}
            : new String[]{Manifest.permission.READ_PHONE_STATE};

    /** True when MAccessibilityService is among the system's enabled accessibility services. */
    public static boolean isAccessibilityEnabled(Context context) {
        String services = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (services == null) {
            return false;
        }
        ComponentName service = new ComponentName(context, MAccessibilityService.class);
        for (String entry : services.split(":")) {
            if (service.equals(ComponentName.unflattenFromString(entry))) {
                return true;
            }
        }
        return false;
    }

    public static void setAccessibilityEnabled(Context context, boolean enabled) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("ACCESSIBILITY", enabled).apply();
    }
}
