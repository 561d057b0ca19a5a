package bd;

import android.content.Context;

/** Stand-in for the ads library's initialiser: nothing to set up, so it reports done at once. */
public final class f_2 {
    public static void f(Context context, p5.b_2 listener) {
        listener.a();
    }
}
