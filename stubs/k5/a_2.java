package k5;

/** Stand-in for the ads library's ad error. */
public class a_2 {
    /** The message. */
    public final String b;

    public a_2(String b) {
        this.b = b;
    }
}
