/*
 * Holds a host view and a runnable; b() cancels that runnable's pending posts by passing it to
 * removeCallbacks on the host's handler.
 */
package ui;

import kotlinx.coroutines.e2_2;
import kotlinx.coroutines.t0_2;

public final class  HandlerDisposable implements t0_2 {
   public final Runnable removeCallback;
   public final HostView host;

   public HandlerDisposable(HostView host, e2_2 removeCallback) {
      this.host = host;
      this.removeCallback = removeCallback;
   }

   @Override
   public final void b() {
      this.host.handler.removeCallbacks(this.removeCallback);
   }
}
