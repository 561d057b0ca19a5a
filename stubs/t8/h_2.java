package t8;

import android.content.Context;

/** Stand-in for the store review service's connection. */
public class h_2 {
    public final Context a;

    public h_2(Context context) {
        a = context;
    }
}
