package w8;

/** Stand-in for the store library's completion listener. */
public interface a_2 {
    void a(o_2 task);
}
