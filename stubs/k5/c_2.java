package k5;

/** Stand-in for the ads library's ad listener; c is told of a failed load. */
public abstract class c_2 {
    public abstract void c(k_2 error);
}
