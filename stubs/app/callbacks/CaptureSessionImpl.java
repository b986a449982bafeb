// Stand-in for CameraX (camera-camera2, not served): SynchronizedCaptureSessionImpl as the merged callbacks
// see it: the lock its state is changed under, the surfaces it holds while open, and the completer of its
// open future.
package app.callbacks;

import androidx.camera.core.impl.DeferrableSurface;
import futures.FutureAdapter;
import java.util.ArrayList;
import java.util.List;

public class CaptureSessionImpl {
    public final Object lock = new Object();
    public final List<DeferrableSurface> heldSurfaces = new ArrayList<>();
    public FutureAdapter.Completer openCompleter;

    public void holdSurfaces(List<DeferrableSurface> surfaces) {
        heldSurfaces.clear();
        heldSurfaces.addAll(surfaces);
    }
}
