package u5;

import android.app.Activity;
import android.content.Context;

import k5.FullScreenAd;
import k5.StandInAds;
import k5.e_2;

/** Stand-in for the ads library's interstitial ad. */
public class a_2 extends FullScreenAd {

    /**
     * Unit and request go unused, unlike the ads library.
     */
    public static void a(Context context, String unit, e_2 request, final b_2 callback) {
        StandInAds.load(() -> callback.o(new a_2()), callback::l);
    }

    public void d(Activity activity) {
        show();
    }
}
