package app.service.core;

/**
 * Adapts the delegate to Runnable. Each run calls onSuccess once.
 */
public final class CallbackRunner implements Runnable {
  public final ClientStreamHandle.HeaderDelegate callback;

  // The time argument is accepted but not used.
  public CallbackRunner(ClientStreamHandle.HeaderDelegate callback, long lastInUseTimeMs) {
    this.callback = callback;
  }

  @Override
  public final void run() {
    callback.onSuccess();
  }
}
