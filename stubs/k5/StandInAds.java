package k5;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * The stand-in ad service (there is no ad server here). Every load answers no fill unless a
 * test's own call has set fill; answers come later on the main looper, as from a network.
 */
public final class StandInAds {
    /** When true, loads are filled with a stand-in ad. Only a test sets it. */
    public static boolean fill = false;

    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** Answers a load: filled when fill is set, else failed with no fill. */
    public static void load(Runnable filled, Consumer<k_2> failed) {
        if (fill) {
            post(filled);
        } else {
            post(() -> failed.accept(noFill()));
        }
    }

    public static k_2 noFill() {
        return new k_2("No fill: there is no ad server here");
    }
}
