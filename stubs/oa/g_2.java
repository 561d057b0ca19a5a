package oa;

/** Stand-in for the remote-config settings. */
public final class g_2 {
    /** Minimum fetch interval in seconds. */
    public final long a;

    public g_2(a_2 builder) {
        a = builder.a;
    }

    public static final class a_2 {
        public long a = 43200L;
    }
}
