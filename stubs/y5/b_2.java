package y5;

/**
 * Stand-in for the ads library's native ad: a destroy; b advertiser, c body, d call to action,
 * e headline, f price, g star rating, h store.
 */
public abstract class b_2 {
    public abstract void a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract String f();

    public abstract Double g();

    public abstract String h();

    /** Told of each native ad loaded. */
    public interface c_2 {
        void a(b_2 ad);
    }
}
