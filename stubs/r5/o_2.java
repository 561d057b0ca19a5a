package r5;

/** Stand-in for the ads library's holder of its client, b. */
public final class o_2 {
    public static final o_2 f = new o_2();

    public final m_2 b = new m_2();
}
