package m5;

import android.app.Activity;
import android.content.Context;

import k5.FullScreenAd;
import k5.StandInAds;
import k5.e_2;
import k5.k_2;

/** Stand-in for the ads library's app-open ad. */
public class a_2 extends FullScreenAd {

    public static void a(Context context, e_2 request, final a_3 callback) {
        StandInAds.load(() -> callback.o(new a_2()), callback::l);
    }

    public void c(Activity activity) {
        show();
    }

    /** Load callback: o loaded, l failed. */
    public abstract static class a_3 {
        public abstract void o(Object ad);

        public abstract void l(k_2 error);
    }
}
