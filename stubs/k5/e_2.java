package k5;

import r5.g2_2;
import r5.h2_2;

/** Stand-in for the ads library's ad request. */
public final class e_2 {
    public final h2_2 a;

    public e_2(a_2 builder) {
        a = new h2_2(builder.a);
    }

    public static final class a_2 {
        public final g2_2 a = new g2_2();
    }
}
