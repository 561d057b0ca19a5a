/*
 * Puts a plain TextView holding the text, sized in sp, into a Toast as its custom view, then shows
 * it for the given duration.
 */
package toast;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

/** Toasts with a chosen text size. */
public final class Toaster {
    /**
     * Silences the deprecation warning for Toast.setView.
     */
    @SuppressWarnings("deprecation")
    public static void show(Context context, String text, int textSizeSp, int duration) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(duration);
        toast.show();
    }
}
