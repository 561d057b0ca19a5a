/*
 * Shows every launchable activity so the user can choose apps, marking those found in the
 * selection returned by SelectedAppsStore.getSelectedApps. onCreate fills appList and appMap from
 * a MAIN/LAUNCHER query, copies appList into displayedApps, and gives displayedApps and appMap to
 * AppListAdapter. The search watcher and the OK and cancel listeners are each built with this
 * activity. Selection flags are set after the adapter is created, so refresh must follow to show
 * them.
 */
package com.melmedor.dynamicisland.Activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.UserManager;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melmedor.dynamicisland.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.ui.listeners.AppsCloseClickListener;
import app.ui.listeners.AppsSaveClickListener;
import app.ui.listeners.AppsSearchWatcher;

import app.ui.adapters.AppListAdapter;

import app.data.SelectedAppsStore;

import app.model.AppEntry;
import app.model.SelectedApps;

import app.util.AppListUtils;

public class AppsListActivity extends Activity {
    /**
     * Key is label + activityName + packageName with nothing between; entries with equal keys
     * overwrite each other, so the map can hold fewer entries than appList.
     */
    public HashMap<String, AppEntry> appMap = new HashMap<>();
    public ArrayList<AppEntry> appList;
    public AppListAdapter adapter;
    /**
     * Starts with the same entries as appList and is what the adapter displays.
     */
    public final ArrayList<AppEntry> displayedApps = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.applist_activity);
        try {
            if (this.appList != null) {
                this.appList.clear();
            } else {
                this.appList = new ArrayList<>();
            }
            // Both collections are emptied first, so they reflect only this query.
            if (!this.appMap.isEmpty()) {
                this.appMap.clear();
            }
            UserManager userManager = (UserManager) getSystemService(USER_SERVICE);
            LauncherApps launcherApps = (LauncherApps) getSystemService(LAUNCHER_APPS_SERVICE);
            android.content.Intent mainLauncher = new Intent("android.intent.action.MAIN", null);

            mainLauncher.addCategory("android.intent.category.LAUNCHER");
            PackageManager pm = getPackageManager();

            // queryIntentActivities returns one ResolveInfo per launcher activity; an exception
            // anywhere in this loop is caught below, keeping the entries added so far.
            for (ResolveInfo info : pm.queryIntentActivities(mainLauncher, 0)) {
                AppEntry entry = new AppEntry();
                entry.label = info.loadLabel(pm).toString();
                entry.packageName = info.activityInfo.packageName;
                entry.activityName = info.activityInfo.name;
                entry.isSystemApp = false;
                this.appList.add(entry);
                this.appMap.put(entry.label + entry.activityName + entry.packageName, entry);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ((EditText) findViewById(R.id.search_field)).addTextChangedListener(new AppsSearchWatcher(this));

        RecyclerView rv = findViewById(R.id.rv_apps);
        rv.setLayoutManager(new LinearLayoutManager(this));
        appList.addAll(AppListUtils.sortApps(appList));
        displayedApps.clear();
        displayedApps.addAll(appList);
        adapter = new AppListAdapter(this, displayedApps, appMap);
        rv.setAdapter(adapter);
        findViewById(R.id.tv_ok).setOnClickListener(new AppsSaveClickListener(this));
        (findViewById(R.id.tv_cancel)).setOnClickListener(new AppsCloseClickListener(this));
        // A null store result skips both the marking and the refresh; otherwise an entry is
        // selected when both its package and activity name equal a stored app's.
        SelectedApps selectedApps = SelectedAppsStore.getSelectedApps(this);
        // Mark the apps that were saved as selected
        if (selectedApps != null && appList != null) {
            for (int i = 0; i < selectedApps.apps.size(); i++) {
                AppEntry selApp = selectedApps.apps.get(i);
                for (int j = 0; j < appList.size(); j++) {
                    if (appList.get(j).packageName.equals(selApp.packageName) &&
                            appList.get(j).activityName.equals(selApp.activityName)) {
                        appList.get(j).selected = true;
                    }
                }
            }
            adapter.refresh();
        }
    }
}
