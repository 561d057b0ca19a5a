package k5;

/** Stand-in for the ads library's load error. */
public class k_2 extends a_2 {
    public k_2(String message) {
        super(message);
    }
}
