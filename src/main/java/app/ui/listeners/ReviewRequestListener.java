/*
 * Handles the result of a review request. When task.c() is true it takes the ReviewInfo from
 * task.b() and either makes a new task and calls e(null) on it or launches
 * PlayCoreDialogWrapperActivity, then attaches ReviewCompleteListener to whichever task it got.
 * Otherwise it opens the app's store page through a market URI.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.melmedor.dynamicisland.Activities.HomeActivity;

public final class ReviewRequestListener implements w8.a_2 {

    public final HomeActivity activity;

    public ReviewRequestListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(w8.o_2 task) {
        if (task.c()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.b();

            w8.o_2 flow;
            // When reviewInfo.b() is true no screen is launched; a new task gets e(null), so the
            // same listener is still attached below.
            if (reviewInfo.b()) {
                flow = new w8.o_2<>();
                flow.e(null);
            } else {
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.a());
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                w8.k_2 source = new w8.k_2();
                // The result receiver gets the review manager's field b and the source whose field
                // a becomes flow.
                intent.putExtra("result_receiver", new t8.d_2(activity.reviewManager.b, source));
                activity.startActivity(intent);
                flow = source.a;
            }

            flow.a(new ReviewCompleteListener(activity));
        } else {
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + activity.getPackageName()));
            // If no app handles the market scheme, this is only logged.
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Log.e("catch in review", e.getMessage() + " error");
            }
        }
    }
}
