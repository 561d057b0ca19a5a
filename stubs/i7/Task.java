package i7;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for the tasks library's task: completes once with a result or a failure, and runs the
 * steps chained on it when it completes (at once where it already has).
 */
public class Task {
    private boolean complete;
    private Object result;
    private Exception failure;
    private final List<Runnable> waiting = new ArrayList<>();

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && failure == null;
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return failure;
    }

    protected void succeed(Object value) {
        finish(value, null);
    }

    void fail(Exception e) {
        finish(null, e);
    }

    private void finish(Object value, Exception e) {
        List<Runnable> steps;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            failure = e;
            steps = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable step : steps) {
            step.run();
        }
    }

    private void whenComplete(Runnable step) {
        synchronized (this) {
            if (!complete) {
                waiting.add(step);
                return;
            }
        }
        step.run();
    }

    /** Completes next like the task the continuation gives for this one, on the executor. */
    public Task i(final Executor executor, final Continuation continuation) {
        final Task next = new Task();
        whenComplete(() -> executor.execute(() -> {
            try {
                next.follow(continuation.a(this));
            } catch (Exception e) {
                next.fail(e);
            }
        }));
        return next;
    }

    /** Runs the continuation on this task's result when it succeeded; a failure passes on. */
    public Task p(final SuccessContinuation continuation) {
        return i(Runnable::run, task -> {
            if (!task.isSuccessful()) {
                Task failed = new Task();
                failed.fail(task.getException());
                return failed;
            }
            return continuation.a(task.getResult());
        });
    }

    /** Tells the listener when this task completes. */
    public Task b(final OnCompleteListener listener) {
        whenComplete(() -> listener.a(this));
        return this;
    }

    private void follow(Task source) {
        source.whenComplete(() -> {
            if (source.isSuccessful()) {
                succeed(source.getResult());
            } else {
                fail(source.getException());
            }
        });
    }

    public interface Continuation {
        Task a(Task task) throws Exception;
    }

    public interface SuccessContinuation {
        Task a(Object result) throws Exception;
    }

    public interface OnCompleteListener {
        void a(Task task);
    }
}
