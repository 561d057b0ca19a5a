package oa;

import android.content.Context;

/** Stand-in for the remote-config component: holds the default remote config. */
public final class k_2 {
    private final b_2 config;

    public k_2(Context context) {
        config = new b_2(context);
    }

    public b_2 c() {
        return config;
    }
}
