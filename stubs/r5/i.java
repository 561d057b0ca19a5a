package r5;

import android.content.Context;

import t6.n00;

/** Stand-in for the ads library's step that makes a native ad loader builder. */
public final class i {
    public i(m_2 client, Context context, String unit, n00 adapterCreator) {
    }

    public f0_2 d(Context context, boolean remote) {
        return new f0_2();
    }
}
