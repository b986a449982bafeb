package recreate;

import android.app.Application;

/** Removes the recreation callbacks from the application once the recreation is over. */
public final class UnregisterCallbacksRunnable implements Runnable {
    private final Application application;
    private final RecreateHelper.LifecycleCheckCallbacks callbacks;

    public UnregisterCallbacksRunnable(Application application, RecreateHelper.LifecycleCheckCallbacks callbacks) {
        this.application = application;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        application.unregisterActivityLifecycleCallbacks(callbacks);
    }
}
