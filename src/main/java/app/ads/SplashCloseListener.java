/*
 * Click listener for the splash error dialog that only dismisses errorDialog, unlike
 * SplashContinueListener, which also calls checkConnectionAndNavigate.
 */
package app.ads;

import android.view.View;

import com.melmedor.dynamicisland.SplashActivity;

public final class SplashCloseListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashCloseListener(SplashActivity splashActivity){
        this.activity=splashActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.errorDialog.dismiss();
    }
}
