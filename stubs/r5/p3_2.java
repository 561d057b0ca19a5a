package r5;

/** Stand-in for the ads library's wrapper of an ad listener. */
public final class p3_2 {
    public final k5.c_2 a;

    public p3_2(k5.c_2 listener) {
        a = listener;
    }
}
