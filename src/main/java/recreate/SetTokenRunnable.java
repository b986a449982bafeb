package recreate;

/** Tells the recreation callbacks which activity token is being recreated. */
public final class SetTokenRunnable implements Runnable {
    private final RecreateHelper.LifecycleCheckCallbacks callbacks;
    private final Object token;

    public SetTokenRunnable(RecreateHelper.LifecycleCheckCallbacks callbacks, Object token) {
        this.callbacks = callbacks;
        this.token = token;
    }

    @Override
    public void run() {
        callbacks.currentlyRecreatingToken = token;
    }
}
