package app.util;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Result helpers; a failed outcome is represented by a {@link Failure}.
 */
public final class Result<T> implements Serializable {

    /**
     * Returns the wrapped exception if the object is a {@link Failure}, otherwise null.
     */
    public static Throwable exceptionOrNull(Object object) {
        // Any other argument, null included, yields null.
        if (object instanceof Failure) {
            return ((Failure) object).exception;
        }
        return null;
    }

    /**
     * Represents a failure with the [exception] inside.
     */
    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            Intrinsics.checkNotNullParameter(exception, "exception");

            this.exception = exception;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Failure && Intrinsics.areEqual(exception, ((Failure) other).exception);
        }

        @Override
        public int hashCode() {
            // This dereferences exception, so a Failure always needs a non-null exception.
            return exception.hashCode();
        }

        @Override
        public String toString() {
            return "Failure("+exception+')';
        }
    }
}
