package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's view pager: shows its adapter's page views, one after the
 * other, and tells its page-change callbacks that the first page is selected.
 */
public class ViewPager2 extends RecyclerView {
    /** The page-change callbacks. */
    public final Callbacks r = new Callbacks();

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter<?> adapter) {
        super.setAdapter(adapter);
        if (adapter != null && adapter.getItemCount() > 0) {
            for (e_2 callback : r.callbacks) {
                callback.c(0);
            }
        }
    }

    /** Every page is shown, so every page is kept. */
    public void setOffscreenPageLimit(int limit) {
    }

    public static final class Callbacks {
        final List<e_2> callbacks = new ArrayList<>();

        public void d(e_2 callback) {
            callbacks.add(callback);
        }
    }

    /** Page-change callback: a scroll state changed, b scrolled, c page selected. */
    public abstract static class e_2 {
        public abstract void a(int state);

        public abstract void b(int position, float offset, int offsetPixels);

        public abstract void c(int position);
    }
}
