/*
 * Click handler that stores every selected entry of the filter screen's appList as JSON under
 * FILTER_PKG in default shared preferences, then finishes the screen without opening another one.
 */
package app.ui.listeners;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.google.gson.Gson;
import com.melmedor.dynamicisland.Activities.AppsFilterListActivity;

import java.util.ArrayList;

import app.model.SelectedApps;

public final class FilterSaveClickListener implements View.OnClickListener {

    public final AppsFilterListActivity activity;

    public FilterSaveClickListener(AppsFilterListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SelectedApps selection = new SelectedApps();
        selection.apps = new ArrayList<>();

        // The full appList is scanned, so selections hidden by the search filter are kept; an
        // empty selection still saves a list with no apps.
        for (int i = 0; i < activity.appList.size(); i++) {
            if (activity.appList.get(i).selected) selection.apps.add(activity.appList.get(i));
        }

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext().getApplicationContext());
        SharedPreferences.Editor editor = prefs.edit();

        Gson serializer = new Gson();
        String serializedObject = serializer.toJson(selection);

        editor.putString("FILTER_PKG", serializedObject);
        editor.apply();

        activity.finish();
    }
}
