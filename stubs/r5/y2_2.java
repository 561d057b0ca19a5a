package r5;

import android.content.Context;

import t6.et;
import t6.i30;

/** Stand-in for what a native ad load needs; a fresh one has no listeners. */
public final class y2_2 {
    public Context context;
    public String unit;
    public i30 nativeListener;
    public p3_2 adListener;
    public et options;
}
