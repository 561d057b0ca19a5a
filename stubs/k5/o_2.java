package k5;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ads library's request configuration: the test device ids. */
public final class o_2 {
    public final List<String> a;

    public o_2(List<String> testDeviceIds) {
        a = new ArrayList<>(testDeviceIds);
    }
}
