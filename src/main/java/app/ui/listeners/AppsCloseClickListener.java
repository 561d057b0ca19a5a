/*
 * Click handler that finishes the AppsListActivity it was built with, closing that screen without
 * saving any selection.
 */
package app.ui.listeners;

import android.view.View;

import com.melmedor.dynamicisland.Activities.AppsListActivity;

public final class AppsCloseClickListener implements View.OnClickListener {

    public final AppsListActivity activity;

    public AppsCloseClickListener(AppsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
