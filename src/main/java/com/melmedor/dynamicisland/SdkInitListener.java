/*
 * Empty b_2 implementation passed to f_2.f in MyOneApplication.onCreate; its a() does nothing.
 */
package com.melmedor.dynamicisland;

import p5.b_2;

public final class SdkInitListener implements b_2 {
  @Override
  public final void a() {
  }
}
