/*
 * Draws each entry of shown as an item_app row, but reads and writes the check state on the entry
 * byKey holds for the same key. A row built from a narrowed list therefore still changes the
 * single entry shared with the full list. Both collections are kept by reference, and refresh
 * redraws every row after the caller changes them.
 */
package app.ui.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmedor.dynamicisland.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.model.AppEntry;

/**
 * One row per shown entry: its label and a check box that shows and toggles its selection. The
 * entries are found by label + activity name + package name, the key the list screens use.
 */
public final class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.Row> {
    public final Activity activity;
    public final ArrayList<AppEntry> shown;
    public final HashMap<String, AppEntry> byKey;

    public AppListAdapter(Activity activity, ArrayList<AppEntry> shown, HashMap<String, AppEntry> byKey) {
        this.activity = activity;
        this.shown = shown;
        this.byKey = byKey;
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(activity.getLayoutInflater().inflate(R.layout.item_app, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        AppEntry entry = shown.get(position);
        // The key is the three strings joined with no separator; for example, Mail,
        // com.example.mail.Main and com.example.mail give
        // "Mailcom.example.mail.Maincom.example.mail".
        final AppEntry target = byKey.get(entry.label + entry.activityName + entry.packageName);
        row.label.setText(entry.label);
        // Cleared before setChecked so that, on a reused row, the old listener does not copy this
        // state into the entry the row showed before.
        row.check.setOnCheckedChangeListener(null);
        row.check.setChecked(target.selected);
        // Only the in-memory selected field changes; nothing is saved from here.
        row.check.setOnCheckedChangeListener((button, checked) -> target.selected = checked);
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public static final class Row extends RecyclerView.ViewHolder {
        final TextView label;
        final CheckBox check;

        Row(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.tv_app_name);
            check = itemView.findViewById(R.id.cb_app);
        }
    }
}
