package t8;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import w8.k_2;

/** Stand-in for the store review's result receiver: completes the flow's task on a result. */
public class d_2 extends ResultReceiver {
    private final k_2 source;

    public d_2(Handler handler, k_2 source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.a.e(null);
    }
}
