package w8;

import i7.Task;

/** Stand-in for the store library's task: the tasks stand-in under this library's names. */
public class o_2<T> extends Task {
    /** True once it completed successfully. */
    public boolean c() {
        return isSuccessful();
    }

    @SuppressWarnings("unchecked")
    public T b() {
        return (T) getResult();
    }

    public void e(T value) {
        succeed(value);
    }

    /** Tells the listener when the task completes, at once when it has. */
    public o_2<T> a(a_2 listener) {
        b(task -> listener.a(this));
        return this;
    }
}
