package r5;

/** Stand-in for the ads library's settings: the request configuration g, guarded by e. */
public final class p2_2 {
    private static final p2_2 INSTANCE = new p2_2();

    public final Object e = new Object();
    public k5.o_2 g;

    public static p2_2 b() {
        return INSTANCE;
    }
}
