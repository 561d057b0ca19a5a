package pa;

import i7.Task;
import i7.l_2;

/** Stand-in for the remote config's store of one config container, kept in memory. */
public final class ConfigStore {
    private volatile e_2 container;

    /** Stores the container; the task gives it back. */
    public Task c(e_2 container) {
        this.container = container;
        return l_2.e(container);
    }

    /** A task with the stored container, null when none was stored. */
    public Task b() {
        return l_2.e(container);
    }

    public e_2 get() {
        return container;
    }
}
