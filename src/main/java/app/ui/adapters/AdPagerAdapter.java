/*
 * Supplies a RecyclerView pager with a single page inflated from page_home, whose two buttons
 * start AppsListActivity and AppsFilterListActivity from the HomeActivity it was built with.
 */
package app.ui.adapters;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melmedor.dynamicisland.Activities.AppsFilterListActivity;
import com.melmedor.dynamicisland.Activities.AppsListActivity;
import com.melmedor.dynamicisland.Activities.HomeActivity;
import com.melmedor.dynamicisland.R;

/** The home pager's one page, from which the app list and the filter list are opened. */
public final class AdPagerAdapter extends RecyclerView.Adapter<AdPagerAdapter.Page> {
    public final HomeActivity activity;

    public AdPagerAdapter(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public Page onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; attaching here would
        // give the view a parent too early.
        return new Page(activity.getLayoutInflater().inflate(R.layout.page_home, parent, false));
    }

    @Override
    public void onBindViewHolder(Page page, int position) {
        // Listeners are set on every bind, so a rebind replaces them rather than adding more.
        page.itemView.findViewById(R.id.btnAppList).setOnClickListener(
                v -> activity.startActivity(new Intent(activity, AppsListActivity.class)));
        page.itemView.findViewById(R.id.btnFilterList).setOnClickListener(
                v -> activity.startActivity(new Intent(activity, AppsFilterListActivity.class)));
    }

    @Override
    public int getItemCount() {
        // Fixed at one, so position is always 0, which is why onBindViewHolder never reads it.
        return 1;
    }

    public static final class Page extends RecyclerView.ViewHolder {
        Page(View itemView) {
            super(itemView);
        }
    }
}
