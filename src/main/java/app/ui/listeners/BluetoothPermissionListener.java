package app.ui.listeners;

import android.widget.CompoundButton;

import com.melmedor.dynamicisland.Activities.PermissionsActivity;
import com.melmedor.dynamicisland.R;

import toast.Toaster;
import utils.PermissionConstants;

public final class BluetoothPermissionListener implements CompoundButton.OnCheckedChangeListener {

    public final PermissionsActivity activity;

    public BluetoothPermissionListener(PermissionsActivity activity) {
        this.activity = activity;
    }

    /**
     * The same toast appears when the switch is checked or unchecked. Checking it then asks for
     * the runtime permissions.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Toaster.show(activity, activity.getString(R.string.blutooth_permission_txt), 16, PermissionConstants.TOAST_DURATION);
        if (isChecked) {
            activity.accessPhoneStatePermision();
        }
    }
}
