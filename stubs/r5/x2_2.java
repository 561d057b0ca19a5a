package r5;

import android.graphics.drawable.ColorDrawable;
import android.os.RemoteException;

import k5.StandInAds;

import t6.g30;
import t6.h30;

/** Stand-in for the ads library's native ad loader. */
public class x2_2 {
    private final y2_2 params;

    public x2_2(y2_2 params) {
        this.params = params;
    }

    /** Loads up to count native ads for the request and tells the listeners. */
    public void S3(h2_2 request, final int count) throws RemoteException {
        StandInAds.load(() -> {
            for (int n = 0; n < count && params.nativeListener != null; n++) {
                params.nativeListener.a.a(new h30("Stand-in ad " + (n + 1), "An ad of the stand-in ad service",
                        "Open", new g30(new ColorDrawable(0xFF1565C0))));
            }
        }, error -> {
            if (params.adListener != null) {
                params.adListener.a.c(error);
            }
        });
    }
}
