/*
 * When a is called, writes rate_status false into the QWALL_WALLPAPER_4K private preferences with
 * commit, which writes synchronously, whatever the task passed in.
 */
package app.ui.listeners;

import android.content.Context;

import com.melmedor.dynamicisland.Activities.HomeActivity;

public final class ReviewCompleteListener implements w8.a_2 {

    public final HomeActivity activity;

    public ReviewCompleteListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(w8.o_2 task) {
        activity.getSharedPreferences("QWALL_WALLPAPER_4K", Context.MODE_PRIVATE).edit().putBoolean("rate_status", false).commit();
    }
}
