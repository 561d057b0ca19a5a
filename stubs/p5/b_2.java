package p5;

/** Stand-in for the ads library's initialisation listener. */
public interface b_2 {
    void a();
}
