// Stand-in for CameraX (camera-camera2, not served): SynchronizedCaptureSession, the session a state
// callback is told about.
package app.callbacks;

public interface SessionHandle {
}
