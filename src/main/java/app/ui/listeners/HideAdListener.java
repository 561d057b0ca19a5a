/*
 * Overrides c to hide the PermissionsActivity's nativeAdCard with GONE, so the card also takes no
 * layout space.
 */
package app.ui.listeners;

import android.view.View;

import com.melmedor.dynamicisland.Activities.PermissionsActivity;

public final class HideAdListener extends k5.c_2 {

    public final PermissionsActivity activity;

    public HideAdListener(PermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(k5.k_2 error) {
        activity.nativeAdCard.setVisibility(View.GONE);
    }
}
