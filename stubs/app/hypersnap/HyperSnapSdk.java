// Stand-in for HyperVerge HyperSnap SDK (not served here): the SDK singleton as the app's code names it.
// The SDK is never initialised here, so session tracking is off and sensor biometrics are not used:
// there is no session tracker and no sensor event logger (both stay null).
package app.hypersnap;

public class HyperSnapSdk {
    private static final HyperSnapSdk INSTANCE = new HyperSnapSdk();

    /** The SDK's capture parameters (the same object as HyperSnapConfig.getInstance().params). */
    public static final HyperSnapConfig.Params config = HyperSnapConfig.getInstance().params;

    /** Reports capture timings of a tracked session; null while session tracking is off. */
    public SessionTracker sessionTracker;

    /** Logs sensor events for sensor biometrics; null while those are not used. */
    public SensorEventLogger sensorEventLogger;

    public static HyperSnapSdk getInstance() {
        return INSTANCE;
    }

    public boolean isSessionTrackingEnabled() {
        return sessionTracker != null;
    }

    public interface SessionTracker {
        void onCaptureClicked(long elapsedTimeMs);
    }

    public interface SensorEventLogger {
        void logEvent(long timestampMs, String event);
    }
}
