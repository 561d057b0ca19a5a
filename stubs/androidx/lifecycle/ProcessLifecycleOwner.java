package androidx.lifecycle;

/** Stand-in for the lifecycle library's owner of the whole process's lifecycle. */
public final class ProcessLifecycleOwner {
    public static final ProcessLifecycleOwner x = new ProcessLifecycleOwner();

    /** The process lifecycle; observers are added with u.a(observer). */
    public final ProcessLifecycle u = new ProcessLifecycle();
}
