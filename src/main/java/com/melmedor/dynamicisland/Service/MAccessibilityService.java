/*
 * An accessibility service that does nothing with events or interrupts. Its only behaviour is
 * shutting itself down when it is started with MESSAGE set to 0.
 */
package com.melmedor.dynamicisland.Service;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.os.Build;
import android.view.accessibility.AccessibilityEvent;

/** The app's accessibility service. Started with MESSAGE 0, it turns itself off. */
public class MAccessibilityService extends AccessibilityService {
    public static final String MESSAGE = "com.control.center.intent.MESSAGE";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The default of -1 means a missing extra or a null intent leaves the service running.
        if (intent != null && intent.getIntExtra(MESSAGE, -1) == 0) {
            // disableSelf exists only from API 24 (N); below that, only stopSelf runs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                disableSelf();
            }
            stopSelf();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }
}
