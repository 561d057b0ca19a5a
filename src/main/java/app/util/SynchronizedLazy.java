package app.util;

import e7.o1_2;

import java.io.Serializable;

import z6.y2_2;

/**
 * Computes its value once on first access, guarded by a lock.
 */
public final class SynchronizedLazy<T>
        implements Serializable {

    /**
     * volatile so the unlocked read in getValue sees a fully set value; o1_2.q marks it as not yet
     * computed.
     */
    public volatile Object value;
    public qc.a_2<? extends T> initializer;

    public final Object lock;

    public SynchronizedLazy(qc.a_2 initializer) {
        this.initializer = initializer;
        this.value = o1_2.q;
        // The lock is the instance itself, so outside code synchronizing on this object also
        // blocks initialization.
        this.lock = this;

    }

    public final T getValue() {
        T invoke;
        Object obj = this.value;
        // Fast path without the lock; the value is checked again inside it because another thread
        // may have finished meanwhile.
        if (obj != o1_2.q) {
            invoke = (T) obj;
        } else {
            synchronized(this.lock) {
                Object obj2 = this.value;
                if (obj2 != o1_2.q) {
                    invoke = (T) obj2;
                } else {
                    qc.a_2<? extends T> factory = this.initializer;
                    y2_2.b(factory);
                    invoke = factory.a();
                    this.value = invoke;
                    // The initializer is dropped after success so what it references can be
                    // collected; if it throws, value stays unset and the next call runs it again.
                    this.initializer = null;
                }
            }
        }

        return invoke;
    }

    @Override
    public final String toString() {
        String str;
        // toString never forces initialization.
        if (this.value != o1_2.q ? true : false) {
            str = String.valueOf(getValue());
        } else {
            str = "Lazy value not initialized yet.";
        }
        return str;
    }
}
