/*
 * Click listener for the splash error dialog that first dismisses errorDialog and then calls
 * checkConnectionAndNavigate on the same SplashActivity.
 */
package app.ads;

import android.view.View;

import com.melmedor.dynamicisland.SplashActivity;

public final class SplashContinueListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashContinueListener(SplashActivity splashActivity){
        this.activity=splashActivity;
    }

    @Override
    public final void onClick(View view) {
      activity.errorDialog.dismiss();
      activity.checkConnectionAndNavigate();
    }
}
