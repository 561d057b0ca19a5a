/*
 * Drives AppsListActivity and AppsFilterListActivity against three fake launcher apps. The tests
 * check that the list is sorted without case and has no repeats, that search narrows it ignoring
 * case, that OK saves the checked apps even while a search hides them, and that cancel saves
 * nothing. They also check that each screen uses its own preference key and shows saved choices as
 * checked when opened again. Rows are read from the RecyclerView's attached children, so only
 * laid-out rows are seen.
 */
package com.melmedor.dynamicisland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.melmedor.dynamicisland.Activities.AppsFilterListActivity;
import com.melmedor.dynamicisland.Activities.AppsListActivity;
import com.melmedor.dynamicisland.Activities.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import app.data.SelectedAppsStore;
import app.model.SelectedApps;

public class AppListsTest extends AppTest {

    @Before
    public void installApps() {
        // The labels are mixed in case and out of order, so sorting and case-free search both have
        // work to do.
        installLauncherApp("zebra Notes", "com.example.zebra");
        installLauncherApp("Mail", "com.example.mail");
        installLauncherApp("alpha Maps", "com.example.alpha");
    }

    /**
     * Collects the label of each attached row, in screen order.
     */
    private static List<String> rows(Activity screen) {
        ViewGroup list = screen.findViewById(R.id.rv_apps);
        List<String> labels = new ArrayList<>();
        for (int n = 0; n < list.getChildCount(); n++) {
            labels.add(((TextView) list.getChildAt(n).findViewById(R.id.tv_app_name)).getText().toString());
        }
        return labels;
    }

    /**
     * The first row with exactly this label; an AssertionError if none is attached, for example
     * because the current search hides it.
     */
    private static CheckBox check(Activity screen, String label) {
        ViewGroup list = screen.findViewById(R.id.rv_apps);
        for (int n = 0; n < list.getChildCount(); n++) {
            View row = list.getChildAt(n);
            if (((TextView) row.findViewById(R.id.tv_app_name)).getText().toString().equals(label)) {
                return row.findViewById(R.id.cb_app);
            }
        }
        throw new AssertionError("no row " + label);
    }

    /**
     * The tests expect the list to narrow as soon as the text is set, with no looper run in
     * between.
     */
    private static void search(Activity screen, String text) {
        ((EditText) screen.findViewById(R.id.search_field)).setText(text);
    }

    /**
     * Package names in saved order, so assertions also fix that order.
     */
    private static List<String> packages(SelectedApps saved) {
        List<String> names = new ArrayList<>();
        for (app.model.AppEntry entry : saved.apps) {
            names.add(entry.packageName);
        }
        return names;
    }

    @Test
    public void theListShowsEachLauncherAppOnceSortedAndSearchNarrowsIt() {
        AppsListActivity screen = Robolectric.setupActivity(AppsListActivity.class);
        List<String> all = rows(screen);
        // containsAll, not equals, because the device may list launcher apps of its own besides
        // these three.
        assertTrue(all.containsAll(List.of("alpha Maps", "Mail", "zebra Notes")));
        List<String> sorted = new ArrayList<>(all);
        sorted.sort(String.CASE_INSENSITIVE_ORDER);
        assertEquals(sorted, all);
        assertEquals(all.size(), all.stream().distinct().count());

        // "mA" matches "alpha Maps" and "Mail" but not "zebra Notes", so the match ignores case.
        search(screen, "mA");
        assertEquals(List.of("alpha Maps", "Mail"), rows(screen));
        search(screen, "");
        assertEquals(all, rows(screen));
        // Clearing the search restores every row, and the screen's full list never shrank while
        // filtering.
        assertEquals(all.size(), screen.appList.size());
    }

    @Test
    public void okSavesTheCheckedAppsOpensHomeAndTheyComeBackChecked() {
        AppsListActivity screen = Robolectric.setupActivity(AppsListActivity.class);
        // "a" occurs in all three labels, so every row stays visible for the clicks.
        search(screen, "a");
        check(screen, "Mail").performClick();
        check(screen, "alpha Maps").performClick();
        // Hiding both checked rows before OK shows that the saved state lives in the entries, not
        // in the visible rows.
        search(screen, "zebra");
        screen.findViewById(R.id.tv_ok).performClick();
        assertStarted(HomeActivity.class, screen);
        assertTrue(screen.isFinishing());
        // alpha before mail follows the case-free label order, "alpha Maps" before "Mail".
        assertEquals(List.of("com.example.alpha", "com.example.mail"), packages(SelectedAppsStore.getSelectedApps(app)));

        AppsListActivity again = Robolectric.setupActivity(AppsListActivity.class);
        assertTrue(check(again, "Mail").isChecked());
        assertTrue(check(again, "alpha Maps").isChecked());
        assertFalse(check(again, "zebra Notes").isChecked());
    }

    @Test
    public void cancelSavesNothing() {
        AppsListActivity screen = Robolectric.setupActivity(AppsListActivity.class);
        check(screen, "Mail").performClick();
        screen.findViewById(R.id.tv_cancel).performClick();
        assertTrue(screen.isFinishing());
        // getSelectedApps gives null only when no SELECTED_PKG value exists, so cancel wrote
        // nothing at all.
        assertNull(SelectedAppsStore.getSelectedApps(app));
    }

    @Test
    public void theFilterListSavesUnderItsOwnKeyAndOnlyCloses() {
        AppsFilterListActivity screen = Robolectric.setupActivity(AppsFilterListActivity.class);
        // Upper-case "NOTES" still finds "zebra Notes".
        search(screen, "NOTES");
        assertEquals(List.of("zebra Notes"), rows(screen));
        check(screen, "zebra Notes").performClick();
        search(screen, "");
        screen.findViewById(R.id.tv_ok).performClick();
        // Unlike the app list, OK here starts no activity and only finishes.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.isFinishing());
        assertEquals(List.of("com.example.zebra"), packages(SelectedAppsStore.getFilterSelection(app)));
        // The filter screen writes FILTER_PKG alone and leaves SELECTED_PKG absent.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).contains("SELECTED_PKG"));

        AppsFilterListActivity again = Robolectric.setupActivity(AppsFilterListActivity.class);
        assertTrue(check(again, "zebra Notes").isChecked());
        again.findViewById(R.id.tv_cancel).performClick();
        assertTrue(again.isFinishing());
    }
}
