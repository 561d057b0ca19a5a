package androidx.lifecycle;

import l1.j_2;

/** Stand-in for the lifecycle library's generated observer adapter. */
public interface GeneratedAdapter {
    void a(Lifecycle.Event event, boolean onAny, j_2 logger);
}
