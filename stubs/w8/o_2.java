package w8;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the store library's task: completes once, then tells its listeners. */
public class o_2<T> {
    private boolean complete;
    private T result;
    private final List<a_2> listeners = new ArrayList<>();

    /** True once it completed successfully. */
    public synchronized boolean c() {
        return complete;
    }

    public synchronized T b() {
        return result;
    }

    public void e(T value) {
        List<a_2> toTell;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            toTell = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (a_2 listener : toTell) {
            listener.a(this);
        }
    }

    /** Tells the listener when the task completes, at once when it has. */
    public o_2<T> a(a_2 listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        listener.a(this);
        return this;
    }
}
