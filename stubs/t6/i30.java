package t6;

/** Stand-in for the ads library's wrapper of a native ad listener. */
public final class i30 {
    public final y5.b_2.c_2 a;

    public i30(y5.b_2.c_2 listener) {
        a = listener;
    }
}
