// Stand-in for CameraX (camera-camera2, not served): SynchronizedCaptureSessionBaseImpl as the merged
// callbacks see it: the state callback it reports its session's closing to.
package app.callbacks;

public class SynchronizedSession {
    public StateCallback stateCallback;

    public interface StateCallback {
        void onClosed(SessionHandle session);
    }
}
