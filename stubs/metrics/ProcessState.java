// Stand-in for Firebase Performance Monitoring (not served here): ApplicationProcessState, whether the app was
// in the foreground, the background, or both while a trace ran.
package metrics;

public enum ProcessState {
    APPLICATION_PROCESS_STATE_UNKNOWN,
    FOREGROUND,
    BACKGROUND,
    FOREGROUND_BACKGROUND
}
