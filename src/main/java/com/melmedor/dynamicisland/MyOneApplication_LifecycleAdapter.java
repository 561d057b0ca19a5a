/*
 * Dispatches process lifecycle events to MyOneApplication. Calls with onAny set return at once,
 * and only ON_START is handled. ON_START reaches onMoveToForeground when there is no logger or
 * when logger.a("onMoveToForeground") returns true.
 */
package com.melmedor.dynamicisland;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import l1.j_2;

public class MyOneApplication_LifecycleAdapter implements GeneratedAdapter {

  public final MyOneApplication myOneApplication;

  public MyOneApplication_LifecycleAdapter(MyOneApplication myOneApplication) {
    this.myOneApplication = myOneApplication;
  }

  @Override
  public final void a(Lifecycle.Event event, boolean onAny, j_2 logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (!hasLogger || logger.a("onMoveToForeground")) {
        myOneApplication.onMoveToForeground();
      }
      return;
    }
  }
}
