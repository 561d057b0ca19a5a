/*
 * Runnable that scans launcher activities and stores the package names of those labelled camera or
 * phone in default shared preferences under CAMERA_PKG and PHONE_PKG.
 */
package app.ui.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.preference.PreferenceManager;

import com.melmedor.dynamicisland.Activities.HomeActivity;

import java.util.List;

public final class DefaultAppsResolver implements Runnable {

    public final HomeActivity activity;

    public DefaultAppsResolver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            PackageManager pckMgr = activity.getPackageManager();
            Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            // Flags 0 returns every activity that answers MAIN with the LAUNCHER category.
            List<ResolveInfo> resolveInfoList = pckMgr.queryIntentActivities(mainIntent, 0);

            for (ResolveInfo ri : resolveInfoList) {
                String appName = ri.loadLabel(pckMgr).toString();

                // The label must equal "camera" exactly after lower-casing, so "Camera" matches
                // but "Google Camera" does not; if several match, the last one wins because each
                // write replaces the key.
                if (appName.toLowerCase().equals("camera")) {
                    PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("CAMERA_PKG", ri.activityInfo.packageName).apply();
                }

                if (ri.loadLabel(pckMgr).toString().toLowerCase().equals("phone") || (ri.activityInfo.name.toLowerCase().equals("dialler"))) {
                    PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("PHONE_PKG", ri.activityInfo.packageName).apply();
                }
            }
        } catch (Exception e) {
            // Any failure is only printed; keys already written stay in place.
            e.printStackTrace();
        }
    }
}
