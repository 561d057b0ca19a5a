package com.melmedor.dynamicisland.Service;

import android.service.notification.NotificationListenerService;

/** The app's notification listener. */
public class NotificationService extends NotificationListenerService {
}
