/*
 * Both readers go through read, which takes the JSON string stored under SELECTED_PKG or
 * FILTER_PKG in the default shared preferences and parses it with Gson; an absent key gives null,
 * not an empty selection.
 */
package app.data;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import app.model.SelectedApps;

/** Reads the saved app selections; null when nothing was saved. */
public final class SelectedAppsStore {
    public static SelectedApps getSelectedApps(Context context) {
        return read(context, "SELECTED_PKG");
    }

    public static SelectedApps getFilterSelection(Context context) {
        return read(context, "FILTER_PKG");
    }

    private static SelectedApps read(Context context, String key) {
        String json = PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
        return json == null ? null : new Gson().fromJson(json, SelectedApps.class);
    }
}
