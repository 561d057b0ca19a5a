package t6;

/** Stand-in for the native ad the ads library hands out; c is its icon or null. */
public final class h30 extends y5.b_2 {
    public final g30 c;
    private final String headline;
    private final String body;
    private final String callToAction;

    public h30(String headline, String body, String callToAction, g30 icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.c = icon;
    }

    /** Nothing is held, so there is nothing to release. */
    @Override
    public void a() {
    }

    @Override
    public String b() {
        return null;
    }

    @Override
    public String c() {
        return body;
    }

    @Override
    public String d() {
        return callToAction;
    }

    @Override
    public String e() {
        return headline;
    }

    @Override
    public String f() {
        return null;
    }

    @Override
    public Double g() {
        return null;
    }

    @Override
    public String h() {
        return null;
    }
}
