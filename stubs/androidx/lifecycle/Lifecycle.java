package androidx.lifecycle;

/** Stand-in for the lifecycle library's lifecycle events. */
public abstract class Lifecycle {
    public enum Event {
        ON_START,
        ON_STOP
    }
}
