package uc;

/** Stand-in for the Kotlin runtime's inclusive int range. */
public final class c_2 {
    public final int first;
    public final int last;

    public c_2(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public boolean d(int value) {
        return first <= value && value <= last;
    }
}
