/*
 * Runs the subclass's runInContext with the held call context attached, and the finally block
 * restores the previously attached context even when runInContext throws.
 */
package app.service.core;

import rpc.CallContext;

public abstract class ContextRunnable implements Runnable {
  public final CallContext context;

  public ContextRunnable(CallContext workFdInvestActivity) {
    this.context = workFdInvestActivity;
  }

  @Override
  public final void run() {
    CallContext previous = this.context.attach();
    try {
        runInContext();
    } finally {
        this.context.detach(previous);
    }
  }

  public abstract void runInContext();
}
