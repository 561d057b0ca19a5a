/*
 * Click handler that only dismisses the HomeActivity's exitDialog, leaving the activity running;
 * exitDialog must be non-null when clicked.
 */
package app.ui.listeners;

import android.view.View;

import com.melmedor.dynamicisland.Activities.HomeActivity;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final HomeActivity activity;

    public DismissDialogClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitDialog.dismiss();
    }
}
