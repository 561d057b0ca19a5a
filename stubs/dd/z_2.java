package dd;

/** Stand-in for the ads library's full-screen content callback: k dismissed, m failed, p shown. */
public abstract class z_2 {
    public void k() {
    }

    public void m(k5.a_2 error) {
    }

    public void p() {
    }
}
