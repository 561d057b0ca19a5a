package i7;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Stand-in for the tasks library's factory of tasks. */
public final class l_2 {
    /** Runs the callable on the executor; the task completes with what it returns or throws. */
    public static Task c(Executor executor, final Callable<?> callable) {
        final Task task = new Task();
        executor.execute(() -> {
            try {
                task.succeed(callable.call());
            } catch (Exception e) {
                task.fail(e);
            }
        });
        return task;
    }

    /** A task already completed with the result. */
    public static Task e(Object result) {
        Task task = new Task();
        task.succeed(result);
        return task;
    }

    /** A task already failed with the exception. */
    public static Task d(Exception failure) {
        Task task = new Task();
        task.fail(failure);
        return task;
    }
}
