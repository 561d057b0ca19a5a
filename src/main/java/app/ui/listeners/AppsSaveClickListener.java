/*
 * Click handler that collects every entry of the activity's appList whose selected flag is set,
 * stores them as JSON under the SELECTED_PKG key of the default shared preferences, then opens
 * HomeActivity and finishes the list screen.
 */
package app.ui.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.google.gson.Gson;
import com.melmedor.dynamicisland.Activities.AppsListActivity;
import com.melmedor.dynamicisland.Activities.HomeActivity;

import java.util.ArrayList;

import app.model.SelectedApps;

public final class AppsSaveClickListener implements View.OnClickListener {

    public final AppsListActivity activity;

    public AppsSaveClickListener(AppsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SelectedApps selection = new SelectedApps();
        selection.apps = new ArrayList<>();

        // Reads the full appList rather than the filtered displayedApps, so entries hidden by a
        // search still count if selected; an empty selection still saves an empty list.
        for(int i = 0; i < activity.appList.size(); i++) {
            if (activity.appList.get(i).selected) selection.apps.add(activity.appList.get(i));
        }

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext().getApplicationContext());
        SharedPreferences.Editor editor = prefs.edit();

        Gson serializer = new Gson();
        String serializedObject = serializer.toJson(selection);

        editor.putString("SELECTED_PKG", serializedObject);
        // apply() writes to disk in the background, but the new value is already visible in the
        // in-memory preferences when HomeActivity starts.
        editor.apply();

        Intent intent = new Intent(activity, HomeActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
