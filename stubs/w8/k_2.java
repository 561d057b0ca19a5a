package w8;

/** Stand-in for the store library's task source: holds its task in a. */
public class k_2 {
    public final o_2<Object> a = new o_2<>();
}
