/*
 * Lists every launchable activity on the device so the user can pick apps for the filter, with
 * those already in the saved filter selection marked selected. onCreate queries the package
 * manager for MAIN/LAUNCHER activities, fills appList and appMap, copies appList into
 * displayedApps, and hands displayedApps and appMap to AppListAdapter. The search field, OK and
 * cancel buttons get listeners built with this activity, so they can reach the same public fields.
 * Entries are marked selected only after the adapter exists, which is why refresh is called at the
 * end.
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

import app.ui.listeners.FilterCloseClickListener;
import app.ui.listeners.FilterSaveClickListener;
import app.ui.listeners.FilterSearchWatcher;

import app.ui.adapters.AppListAdapter;

import app.data.SelectedAppsStore;

import app.model.AppEntry;
import app.model.SelectedApps;

import app.util.AppListUtils;

public class AppsFilterListActivity extends Activity {
    /**
     * Keyed by label, activity name and package name joined with no separator; for example
     * "Camera" + "com.a.Main" + "com.a" gives "Cameracom.a.Maincom.a". A later entry with the same
     * key replaces the earlier one.
     */
    public HashMap<String, AppEntry> appMap = new HashMap<>();
    public ArrayList<AppEntry> appList;
    public AppListAdapter adapter;
    /**
     * The list the adapter shows; it is final, so it is cleared and refilled rather than replaced.
     */
    public final ArrayList<AppEntry> displayedApps = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.applist_activity);
        try {
            // appList is made non-null before any system call, so it is still usable after the
            // catch below even if the query throws part way.
            if (this.appList != null) {
                this.appList.clear();
            } else {
                this.appList = new ArrayList<>();
            }
            if (!this.appMap.isEmpty()) {
                this.appMap.clear();
            }
            UserManager userManager = (UserManager) getSystemService(USER_SERVICE);
            LauncherApps launcherApps = (LauncherApps) getSystemService(LAUNCHER_APPS_SERVICE);
            Intent mainLauncher = new Intent("android.intent.action.MAIN", null);
            mainLauncher.addCategory("android.intent.category.LAUNCHER");
            PackageManager pm = getPackageManager();
            // Each result is one launcher activity, so a package with two launcher activities
            // yields two entries.
            for (ResolveInfo info : pm.queryIntentActivities(mainLauncher, 0)) {
                AppEntry entry = new AppEntry();
                entry.label = info.loadLabel(pm).toString();
                entry.packageName = info.activityInfo.packageName;
                entry.activityName = info.activityInfo.name;
                // Every entry is marked as non-system here.
                entry.isSystemApp = false;
                this.appList.add(entry);
                this.appMap.put(entry.label + entry.activityName + entry.packageName, entry);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ((EditText) findViewById(R.id.search_field)).addTextChangedListener(new FilterSearchWatcher(this));

        RecyclerView rv = findViewById(R.id.rv_apps);
        rv.setLayoutManager(new LinearLayoutManager(this));
        appList.addAll(AppListUtils.sortApps(appList));
        displayedApps.clear();
        displayedApps.addAll(appList);
        adapter = new AppListAdapter(this, displayedApps, appMap);
        rv.setAdapter(adapter);
        findViewById(R.id.tv_ok).setOnClickListener(new FilterSaveClickListener(this));
        (findViewById(R.id.tv_cancel)).setOnClickListener(new FilterCloseClickListener(this));
        SelectedApps filterSelectedApps = SelectedAppsStore.getFilterSelection(this);

        // Mark the apps that were saved in the filter selection
        if (filterSelectedApps != null && appList != null) {
            // Matches on package and activity name only, so a changed label still matches; each
            // stored app is compared with every listed entry.
            for (int i = 0; i < filterSelectedApps.apps.size(); i++) {
                AppEntry selApp = filterSelectedApps.apps.get(i);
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
