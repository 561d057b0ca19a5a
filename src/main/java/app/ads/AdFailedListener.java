/*
 * Subclass of k5.c_2 whose c override ignores its argument entirely.
 */
package app.ads;

import k5.k_2;

public final class AdFailedListener extends k5.c_2 {
   @Override
   public void c(k_2 loadError){
   }
}
