package t6;

import android.graphics.drawable.Drawable;

/** Stand-in for the ads library's native ad image. */
public final class g30 {
    public final Drawable b;

    public g30(Drawable b) {
        this.b = b;
    }
}
