package sd;

import android.app.Activity;

/** Stand-in for the permissions helper's host wrapper. */
public class e_2<T extends Activity> {
    private final T host;

    private e_2(T host) {
        this.host = host;
    }

    public static <T extends Activity> e_2<T> c(T host) {
        return new e_2<>(host);
    }

    /** True while the system would still show a rationale; false once denied for good. */
    public boolean d(String permission) {
        return host.shouldShowRequestPermissionRationale(permission);
    }
}
