package r5;

import android.content.Context;

import t6.n00;

/** Stand-in for the ads library's step that makes a native ad loader builder. */
public final class i {
    private final String unit;

    public i(m_2 client, Context context, String unit, n00 adapterCreator) {
        this.unit = unit;
    }

    public f0_2 d(Context context, boolean remote) {
        return new f0_2(context, unit);
    }
}
