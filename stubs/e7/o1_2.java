package e7;

/** Stand-in for the Kotlin runtime's marker of a lazy value not computed yet. */
public final class o1_2 {
    public static final Object q = new Object();
}
