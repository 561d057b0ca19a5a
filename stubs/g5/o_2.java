package g5;

import i7.Task;
import i7.l_2;

/** Stand-in for the remote config's step after a fetch: it ends with no result. */
public final class o_2 implements Task.SuccessContinuation {
    public static final o_2 r = new o_2();

    @Override
    public Task a(Object result) {
        return l_2.e(null);
    }
}
