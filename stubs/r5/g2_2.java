package r5;

import java.util.HashSet;

/** Stand-in for the ads library's ad request builder: the test device ids. */
public final class g2_2 {
    public final HashSet<String> d = new HashSet<>();
}
