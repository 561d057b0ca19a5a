package r5;

/** Stand-in for the ads library's video options holder. */
public final class n3_2 {
    public final k5.r_2 a;

    public n3_2(k5.r_2 options) {
        a = options;
    }
}
