/*
 * Five-star rating dialog built from dialog_rate_us in onCreate. Tapping star n fills stars 1 to
 * n, empties the rest, stores n in rating and changes the message text. The later button closes
 * the dialog and ends the host activity's task. The submit button closes it and then branches on
 * rating: it either requests an in-app review through the HomeActivity held by callback or opens
 * an email draft. Only submit reads callback, so it must be set before a submit tap with a rating
 * of 4 or 5.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.dialogs.RateDialogListener;
import app.ui.listeners.ReviewRequestListener;

import com.melmedor.dynamicisland.Activities.HomeActivity;
import com.melmedor.dynamicisland.R;

public final class RateUsDialog extends Dialog {

    public interface RateListener {
    }
    public static final int NO_RATING = 0;

    public final Activity activity;
    /**
     * Must be a RateDialogListener whose host is a HomeActivity, because submit casts it to reach
     * reviewManager.
     */
    public RateListener callback;

    public ImageView star1,star2,star3,star4,star5;
    public TextView messageView;
    public RelativeLayout laterButton, submitButton;
    /**
     * Defaults to 5, so a submit with no star tapped takes the review branch; each star tap sets a
     * value from 1 to 5.
     */
    public int rating=5;



    /**
     * The activity supplies the message strings and starts the feedback email intent.
     */
    public RateUsDialog(Activity activity) {
        super(activity);
        this.activity=activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.dialog_rate_us);
        star1 = findViewById(R.id.imStar1);
        star2 = findViewById(R.id.imStar2);
        star3= findViewById(R.id.imStar3);
        star4 = findViewById(R.id.imStar4);
        star5= findViewById(R.id.imStar5);
        laterButton = findViewById(R.id.btnMayBeLater);
        submitButton = findViewById(R.id.btnSubmit);
        messageView = findViewById(R.id.textView101);
        // Every star handler follows one pattern: star n sets rating to n and shows
        // need_to_improve for 1 to 3 and we_love_you_too for 4 and 5.
        star1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                star1.setImageResource(R.drawable.ic_rate_star);
                star2.setImageResource(R.drawable.ic_no_rate_star);
                star3.setImageResource(R.drawable.ic_no_rate_star);
                star4.setImageResource(R.drawable.ic_no_rate_star);
                star5.setImageResource(R.drawable.ic_no_rate_star);
                rating=1;
                messageView.setText(activity.getResources().getString(R.string.need_to_improve));
            }
        });

        star2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                star1.setImageResource(R.drawable.ic_rate_star);
                star2.setImageResource(R.drawable.ic_rate_star);
                star3.setImageResource(R.drawable.ic_no_rate_star);
                star4.setImageResource(R.drawable.ic_no_rate_star);
                star5.setImageResource(R.drawable.ic_no_rate_star);
                rating=2;
                messageView.setText(activity.getResources().getString(R.string.need_to_improve));
            }
        });

        star3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                star1.setImageResource(R.drawable.ic_rate_star);
                star2.setImageResource(R.drawable.ic_rate_star);
                star3.setImageResource(R.drawable.ic_rate_star);
                star4.setImageResource(R.drawable.ic_no_rate_star);
                star5.setImageResource(R.drawable.ic_no_rate_star);
                rating=3;
                messageView.setText(activity.getResources().getString(R.string.need_to_improve));
            }
        });

        star4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                star1.setImageResource(R.drawable.ic_rate_star);
                star2.setImageResource(R.drawable.ic_rate_star);
                star3.setImageResource(R.drawable.ic_rate_star);
                star4.setImageResource(R.drawable.ic_rate_star);
                star5.setImageResource(R.drawable.ic_no_rate_star);
                rating=4;
                messageView.setText(activity.getResources().getString(R.string.we_love_you_too));
            }
        });
        star5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                star1.setImageResource(R.drawable.ic_rate_star);
                star2.setImageResource(R.drawable.ic_rate_star);
                star3.setImageResource(R.drawable.ic_rate_star);
                star4.setImageResource(R.drawable.ic_rate_star);
                star5.setImageResource(R.drawable.ic_rate_star);
                rating=5;
                messageView.setText(activity.getResources().getString(R.string.we_love_you_too));
            }
        });
        laterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RateUsDialog.this.dismiss();
                // unwrap the dialog context down to its activity
                Context context = RateUsDialog.this.getContext();
                // The dialog context can be a ContextWrapper around the activity, so wrappers are
                // peeled off until an Activity or a non-wrapper is reached. The cast below
                // requires that the dialog was built on an Activity context.
                while(!(context instanceof Activity) && context instanceof ContextWrapper) {
                    context = ((ContextWrapper)context).getBaseContext();
                }
                ((Activity)context).finishAndRemoveTask();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RateUsDialog.this.dismiss();

                    // Ratings 4 and 5 go to the in-app review, and ratings 1 to 3 go to an email
                    // draft.
                    if (rating >= 4) {
                        HomeActivity homeActivity = (HomeActivity) ((RateDialogListener) callback).host;
                        try {
                            // Any exception while starting the review request is swallowed, so the
                            // dialog simply stays closed.
                            homeActivity.reviewManager.a().a(new ReviewRequestListener(homeActivity));
                        } catch (Exception e) {
                            // failures are ignored
                        }
                    } else {
                        try {
                            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                            // Only email apps match ACTION_SENDTO with a bare mailto: URI, and the
                            // extras prefill the recipient, subject and body.
                            emailIntent.setData(Uri.parse("mailto:"));
                            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback from " + "QDynamic");
                            emailIntent.putExtra(Intent.EXTRA_TEXT, "Content: ");
                            activity.startActivity(emailIntent);
                        } catch (Exception e) {
                            // If no app handles the intent, startActivity throws
                            // ActivityNotFoundException, which lands here and is only logged.
                            Log.e("catch in feedback", e.getMessage() + " error");
                        }

                    }

               }




        });

    }



}
