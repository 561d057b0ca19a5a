package i0;

import android.content.Context;

/** Stand-in for the support library's compat permission check. */
public final class a_2 {
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
