package r5;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the ads library's built ad request. */
public final class h2_2 {
    public final Set<String> testDeviceIds;

    public h2_2(g2_2 builder) {
        testDeviceIds = new HashSet<>(builder.d);
    }
}
