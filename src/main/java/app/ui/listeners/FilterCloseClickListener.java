/*
 * Click handler that finishes the AppsFilterListActivity without writing anything, so the stored
 * filter selection stays as it was.
 */
package app.ui.listeners;

import android.view.View;

import com.melmedor.dynamicisland.Activities.AppsFilterListActivity;

public final class FilterCloseClickListener implements View.OnClickListener {

    public final AppsFilterListActivity activity;

    public FilterCloseClickListener(AppsFilterListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
