package pa;

import com.google.firebase.remoteconfig.internal.a_2;

import i7.Task;
import i7.l_2;

/** Stand-in for the remote config's fetch step. There is no server here, so the fetch fails. */
public final class f_2 implements Task.Continuation {
    public f_2(a_2 handler, long minimumIntervalSeconds) {
    }

    @Override
    public Task a(Task fetched) {
        return l_2.d(new IllegalStateException("No remote config server here: fetch failed"));
    }
}
