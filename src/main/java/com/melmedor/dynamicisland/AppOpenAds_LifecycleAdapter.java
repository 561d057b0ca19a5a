/*
 * Routes lifecycle events to AppOpenAds. Calls made with onAny set return at once, and every event
 * other than ON_START is ignored. ON_START reaches onStart when no logger is given or when
 * logger.a("onStart") returns true.
 */
package com.melmedor.dynamicisland;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import l1.j_2;

public class AppOpenAds_LifecycleAdapter implements GeneratedAdapter {

  public final AppOpenAds appOpenAds;

  public AppOpenAds_LifecycleAdapter(AppOpenAds appOpenAds) {
    this.appOpenAds = appOpenAds;
  }

  @Override
  public final void a(Lifecycle.Event event, boolean onAny, j_2 logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (!hasLogger || logger.a("onStart")) {
        appOpenAds.onStart();
      }
      return;
    }
  }
}
