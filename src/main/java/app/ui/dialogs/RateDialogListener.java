package app.ui.dialogs;

import android.app.Activity;

import app.ads.RateUsDialog;

/** The rate dialog's listener: knows the activity that showed the dialog. */
public final class RateDialogListener implements RateUsDialog.RateListener {
    public final Activity host;

    public RateDialogListener(Activity host) {
        this.host = host;
    }
}
