/*
 * Computes a value from a Function0 on the first getValue call and caches it, using double-checked
 * locking on the instance itself so concurrent callers wait for one caller's run.
 */
package app.util;

import java.io.Serializable;

import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Computes its value once on first access, guarded by a lock.
 */
public final class SynchronizedLazy<T>
        implements Serializable {

    /**
     * volatile so the unlocked read in getValue sees a fully set value; UNINITIALIZED_VALUE marks
     * it as not yet computed.
     */
    public volatile Object value;
    public Function0<? extends T> initializer;

    public final Object lock;

    public SynchronizedLazy(Function0 initializer) {
        this.initializer = initializer;
        this.value = UNINITIALIZED_VALUE.INSTANCE;
        this.lock = this;

    }

    public final T getValue() {
        T result;
        // Fast path: once value holds anything other than the sentinel, it is returned without
        // locking.
        Object obj = this.value;
        if (obj != UNINITIALIZED_VALUE.INSTANCE) {
            result = (T) obj;
        } else {
            synchronized(this.lock) {
                // Re-read under the lock, because another thread may have stored the value while
                // this one waited.
                Object obj2 = this.value;
                if (obj2 != UNINITIALIZED_VALUE.INSTANCE) {
                    result = (T) obj2;
                } else {
                    Function0<? extends T> factory = this.initializer;
                    Intrinsics.checkNotNull(factory);
                    result = factory.invoke();
                    // If invoke throws, neither field changes and the next call runs the
                    // initializer again; otherwise the initializer is dropped so it can be
                    // collected.
                    this.value = result;
                    this.initializer = null;
                }
            }
        }

        return result;
    }

    @Override
    public final String toString() {
        String str;
        // Reads the field directly, so printing never triggers the computation.
        if (this.value != UNINITIALIZED_VALUE.INSTANCE) {
            str = String.valueOf(getValue());
        } else {
            str = "Lazy value not initialized yet.";
        }
        return str;
    }
}
