/*
 * Narrows the filter screen's app list to labels containing the typed text, ignoring case by
 * upper-casing both sides, then removes duplicates through AppListUtils.dedupe and refreshes the
 * adapter. An empty query shows appList again. Only afterTextChanged reacts to edits.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.melmedor.dynamicisland.Activities.AppsFilterListActivity;

import java.util.ArrayList;

import app.model.AppEntry;
import app.util.AppListUtils;

public final class FilterSearchWatcher implements TextWatcher {

    public final AppsFilterListActivity activity;

    public FilterSearchWatcher(AppsFilterListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!s.toString().equals("")) {
            String query = s.toString().toUpperCase();
            ArrayList<AppEntry> matches = new ArrayList<>();
            for (int i = 0; i < activity.appList.size(); i++) {
                AppEntry entry = activity.appList.get(i);
                // Null entries and entries without a label never match; the startsWith test is
                // covered by contains, so "set" matches both "Settings" and "Reset".
                if (entry != null && entry.label != null
                        && (entry.label.toUpperCase().startsWith(query) || entry.label.toUpperCase().contains(query))) {
                    matches.add(entry);
                }
            }
            ArrayList<AppEntry> result = AppListUtils.dedupe(matches);
            // The same displayedApps object is cleared and refilled, never reassigned, before
            // refresh is called.
            activity.displayedApps.clear();
            activity.displayedApps.addAll(result);
            activity.adapter.refresh();
        } else {
            activity.appList.addAll(AppListUtils.dedupe(activity.appList));
            activity.displayedApps.clear();
            activity.displayedApps.addAll(activity.appList);
            activity.adapter.refresh();
        }
    }
}
