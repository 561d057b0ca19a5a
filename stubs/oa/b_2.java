package oa;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.a_2;

import java.util.concurrent.Executor;

import pa.ConfigStore;
import pa.e_2;

/** Stand-in for the remote config: its defaults store, fetch handler and value reads. */
public final class b_2 {
    public final Context a;
    /** Runs the config's work; here on the calling thread. */
    public final Executor c = Runnable::run;
    /** The defaults store. */
    public final ConfigStore f = new ConfigStore();
    /** The fetch handler. */
    public final a_2 g;

    public b_2(Context context) {
        a = context;
        g = new a_2(c, context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE));
    }

    /** The value stored for the key as a long: 0 where it is missing or not a number. */
    public long a(String key) {
        e_2 container = f.get();
        if (container == null) {
            return 0L;
        }
        try {
            return Long.parseLong(container.a.optString(key, "0").trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
