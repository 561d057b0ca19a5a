package t6;

/** Stand-in for the ads library's global holder, where the app keeps its remote config in q. */
public final class ch0 {
    private static final ch0 INSTANCE = new ch0();

    public Object q;

    public static ch0 a() {
        return INSTANCE;
    }
}
