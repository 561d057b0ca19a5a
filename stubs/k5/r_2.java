package k5;

/** Stand-in for the ads library's video options. */
public final class r_2 {
    /** Start muted. */
    public final boolean a;

    public r_2(a_2 builder) {
        a = builder.a;
    }

    public static final class a_2 {
        public boolean a = true;
    }
}
