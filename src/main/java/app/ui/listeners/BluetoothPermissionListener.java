package app.ui.listeners;

import android.widget.CompoundButton;
import android.widget.Toast;

import com.melmedor.dynamicisland.Activities.PermissionsActivity;
import com.melmedor.dynamicisland.R;

import toast.Toaster;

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
        Toaster.show(activity, activity.getString(R.string.blutooth_permission_txt), 16, Toast.LENGTH_LONG);
        if (isChecked) {
            activity.accessPhoneStatePermision();
        }
    }
}
