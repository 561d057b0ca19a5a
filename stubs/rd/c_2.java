package rd;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the runtime permissions helper. */
public final class c_2 {

    /** True when every permission is granted. */
    public static boolean a(Context context, String... permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Asks the system for the permissions; the rationale is the system's to show. */
    public static void c(Activity host, String rationale, int requestCode, String... permissions) {
        host.requestPermissions(permissions, requestCode);
    }

    /** Hands the results to the receivers: d when some were granted, j with those denied. */
    public static void b(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int n = 0; n < permissions.length; n++) {
            (grantResults[n] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[n]);
        }
        for (Object receiver : receivers) {
            if (receiver instanceof a_2) {
                if (!granted.isEmpty()) {
                    ((a_2) receiver).d();
                }
                if (!denied.isEmpty()) {
                    ((a_2) receiver).j(denied);
                }
            }
        }
    }

    /** Told of permission results. */
    public interface a_2 {
        void d();

        void j(List denied);
    }

    /** Told whether the rationale was accepted (g) or declined (h). */
    public interface b_2 {
        void g();

        void h();
    }
}
