// Stand-in for CameraX (camera-camera2, not served): CaptureSession as the merged callbacks see it: the lock
// its state is changed under, and the completer of its release future.
package app.callbacks;

import futures.FutureAdapter;

public class CaptureSession {
    public final Object lock = new Object();
    public FutureAdapter.Completer releaseCompleter;
}
