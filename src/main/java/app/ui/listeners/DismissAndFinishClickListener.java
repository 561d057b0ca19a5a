/*
 * Click handler that dismisses the HomeActivity's exitDialog and then finishes the activity;
 * exitDialog must be set before a click arrives.
 */
package app.ui.listeners;

import android.view.View;

import com.melmedor.dynamicisland.Activities.HomeActivity;

public final class DismissAndFinishClickListener implements View.OnClickListener {

    public final HomeActivity activity;

    public DismissAndFinishClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitDialog.dismiss();
        activity.finish();
    }
}
