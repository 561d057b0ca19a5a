package t8;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.review.ReviewInfo;

import w8.o_2;

/**
 * Stand-in for the store review manager (there is no store here): a review flow request succeeds
 * with a review that has nothing to show.
 */
public class e_2 {
    private final h_2 service;
    /** Where review results arrive. */
    public final Handler b = new Handler(Looper.getMainLooper());

    public e_2(h_2 service) {
        this.service = service;
    }

    public o_2<ReviewInfo> a() {
        o_2<ReviewInfo> task = new o_2<>();
        PendingIntent intent = PendingIntent.getActivity(service.a, 0,
                new Intent(Intent.ACTION_MAIN).setPackage(service.a.getPackageName()), PendingIntent.FLAG_IMMUTABLE);
        task.e(new ReviewInfo(intent, true));
        return task;
    }
}
