package la;

import i7.Task;
import i7.l_2;

/** Stand-in for the remote config's step after defaults are stored: it ends with no result. */
public final class m_2 implements Task.SuccessContinuation {
    public static final m_2 q = new m_2();

    @Override
    public Task a(Object result) {
        return l_2.e(null);
    }
}
