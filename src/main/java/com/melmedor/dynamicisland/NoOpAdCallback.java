/*
 * Empty completion callback that callers of showAd pass when nothing should follow the ad.
 */
package com.melmedor.dynamicisland;

public final class NoOpAdCallback implements MyOneApplication.AdDismissCallback {
  @Override
  public final void onComplete() {
  }
}
