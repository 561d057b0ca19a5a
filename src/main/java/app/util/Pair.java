/*
 * Immutable pair whose equality, hash and text form all come from both components, and either
 * component may be null.
 */
package app.util;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Pair<A, B> implements Serializable {
    /**
     * The first component of the pair.
     */
    public final A first;

    /**
     * The second component of the pair.
     */
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The check is against raw Pair, so pairs with different type arguments can still be
        // equal.
        if (!(other instanceof Pair)) return false;

        Pair otherPair = (Pair) other;

        if (!Intrinsics.areEqual(first, otherPair.first)) return false;
        if (!Intrinsics.areEqual(second, otherPair.second)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int fH = first != null ? first.hashCode() : 0;
        int sH = second != null ? second.hashCode() : 0;

        // Null components hash as 0, and component hashes of 1 and 2 give 1*31 + 2 = 33.
        return fH * 31 + sH;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
