package app.ads;

import dd.z_2;

/**
 * Full-screen ad callback that ignores all events.
 */


public final class NoOpAdCallback extends z_2 {
    /**
     * Unlike AppOpenAdCallback, dismissal here clears no state and starts no reload.
     */
    @Override
    public void k() {
    }

    @Override
    public void m(k5.a_2 adError){
    }

    @Override
    public void p() {
    }
}
