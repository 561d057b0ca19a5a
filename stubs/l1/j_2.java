package l1;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the lifecycle library's method-call logger: approves each method once. */
public class j_2 {
    private final Set<String> called = new HashSet<>();

    public boolean a(String method) {
        return called.add(method);
    }
}
