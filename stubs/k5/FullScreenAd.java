package k5;

import dd.z_2;

/** Stand-in for the ads library's full-screen ad: once shown, it reports shown, then dismissed. */
public abstract class FullScreenAd {
    private z_2 callback;

    public void b(z_2 callback) {
        this.callback = callback;
    }

    /** Reports through the callback set by then, on the main looper after show returns. */
    protected void show() {
        StandInAds.post(() -> {
            if (callback != null) {
                callback.p();
            }
        });
        StandInAds.post(() -> {
            if (callback != null) {
                callback.k();
            }
        });
    }
}
