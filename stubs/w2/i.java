package w2;

import java.util.concurrent.Callable;

/** Stand-in for the remote config's step that applies its settings. */
public final class i implements Callable<Void> {
    private final oa.b_2 config;
    private final oa.g_2 settings;
    private final int kind;

    public i(oa.b_2 config, oa.g_2 settings, int kind) {
        this.config = config;
        this.settings = settings;
        this.kind = kind;
    }

    /** Stores the minimum fetch interval where the fetch handler reads it. */
    @Override
    public Void call() {
        config.g.g.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.a).commit();
        return null;
    }
}
