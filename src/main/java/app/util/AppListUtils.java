package app.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.model.AppEntry;

/** Each method takes the entries out of the list it is given and returns them. */
public final class AppListUtils {

    /** The entries sorted by label, ignoring case. */
    public static ArrayList<AppEntry> sortApps(ArrayList<AppEntry> list) {
        ArrayList<AppEntry> sorted = new ArrayList<>(list);
        list.clear();
        Collections.sort(sorted, (one, other) -> String.CASE_INSENSITIVE_ORDER.compare(one.label, other.label));
        return sorted;
    }

    /** The entries with each package and activity once, the first kept. */
    public static ArrayList<AppEntry> dedupe(ArrayList<AppEntry> list) {
        Map<String, AppEntry> unique = new LinkedHashMap<>();
        for (AppEntry entry : list) {
            unique.putIfAbsent(entry.packageName + "/" + entry.activityName, entry);
        }
        list.clear();
        return new ArrayList<>(unique.values());
    }
}
