package u5;

import k5.k_2;

/** Stand-in for the ads library's interstitial load callback: o loaded, l failed. */
public abstract class b_2 {
    public abstract void o(Object ad);

    public abstract void l(k_2 error);
}
