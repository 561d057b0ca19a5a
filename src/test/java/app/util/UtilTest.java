/*
 * Plain JUnit tests with no runner that pin down the app.util helpers: the string form, code,
 * ordering and hash of AppVersion; the null-aware equality of Pair; Result's exception lookup; the
 * retry rule of SynchronizedLazy; and the ServiceBindException messages.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicInteger;

public class UtilTest {

    @Test
    public void appVersionIsOneSevenTenWithItsCodeAndOrder() {
        AppVersion version = AppVersion.CURRENT;
        assertEquals("1.7.10", version.toString());
        assertEquals(67338, version.code);
        // A no-argument AppVersion must match CURRENT under both compareTo and equals.
        assertEquals(0, version.compareTo(new AppVersion()));
        assertEquals(new AppVersion(), version);
        // The hash code is expected to equal code itself.
        assertEquals(67338, version.hashCode());
        assertThrows(NullPointerException.class, () -> version.compareTo(null));
    }

    @Test
    public void pairsAreEqualByBothComponentsNullsIncluded() {
        assertEquals(new Pair<>(null, null), new Pair<>(null, null));
        assertEquals(new Pair<>("a", null), new Pair<>("a", null));
        assertEquals(new Pair<>("a", null).hashCode(), new Pair<>("a", null).hashCode());
        // Components are compared position by position, so swapping "a" and null gives a different
        // pair.
        assertNotEquals(new Pair<>("a", null), new Pair<>(null, "a"));
        assertNotEquals(new Pair<>("a", 1), new Pair<>("a", 2));
        assertEquals("(a, 1)", new Pair<>("a", 1).toString());
    }

    @Test
    public void resultGivesTheExceptionOfAFailureOnly() {
        IllegalStateException error = new IllegalStateException("boom");
        assertSame(error, Result.exceptionOrNull(new Result.Failure(error)));
        // Any value that is not a Failure, null included, gives null.
        assertNull(Result.exceptionOrNull("value"));
        assertNull(Result.exceptionOrNull(null));
        assertEquals(new Result.Failure(error), new Result.Failure(error));
        // A Failure cannot be built without an exception.
        assertThrows(NullPointerException.class, () -> new Result.Failure(null));
    }

    @Test
    public void synchronizedLazyComputesOnceAndRetriesAfterAThrow() {
        AtomicInteger calls = new AtomicInteger();
        // The first call throws and every later call returns "value"; calls counts the runs.
        SynchronizedLazy<String> lazy = new SynchronizedLazy<String>(() -> {
            if (calls.incrementAndGet() == 1) {
                throw new IllegalStateException("first try fails");
            }
            return "value";
        });
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        // A throwing initializer leaves nothing cached, so the next getValue runs it again instead
        // of rethrowing the old error.
        assertThrows(IllegalStateException.class, lazy::getValue);
        assertEquals("value", lazy.getValue());
        assertEquals("value", lazy.getValue());
        assertEquals("value", lazy.toString());
        // The count is two, the failed run and the successful one; the third read reuses the kept
        // value.
        assertEquals(2, calls.get());
        // Once a value is kept, the initializer reference is dropped.
        assertNull(lazy.initializer);
    }

    @Test
    public void serviceBindExceptionMessages() {
        assertEquals("Failed to bind to the service.", new ServiceBindException().getMessage());
        assertEquals("no binder", new ServiceBindException("no binder").getMessage());
    }
}
