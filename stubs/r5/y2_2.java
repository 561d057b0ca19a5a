package r5;

import t6.i30;

/** Stand-in for what a native ad load needs: its listeners; a fresh one has none. */
public final class y2_2 {
    public i30 nativeListener;
    public p3_2 adListener;
}
