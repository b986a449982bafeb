// Stand-in for CameraX (camera-camera2, not served): Camera2CameraControlImpl as the merged callbacks see
// it: the capture callbacks with their executors, the focus-metering control, and whether the control is
// active (serving an open camera).
package app.callbacks;

import android.hardware.camera2.CameraDevice;
import androidx.camera.core.impl.CameraCaptureCallback;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public class CameraControl {
    /** CameraCaptureCallbackSet: each callback is kept with the executor it runs on. */
    public static final class CaptureCallbackSet {
        public final Set<CameraCaptureCallback> callbacks = new HashSet<>();
        public final Map<CameraCaptureCallback, Executor> callbackExecutors = new HashMap<>();
    }

    /** FocusMeteringControl: only works while active. */
    public static final class FocusControl {
        public boolean active;
    }

    public final CaptureCallbackSet captureCallbacks = new CaptureCallbackSet();
    public final FocusControl focusControl = new FocusControl();
    /** The zero-shutter-lag capture control the preview's aspect ratio is reset on. */
    public final Object captureControl = new Object();
    public int template = CameraDevice.TEMPLATE_PREVIEW;
    public boolean active;

    /** Goes back to the preview template. */
    public void resetState() {
        template = CameraDevice.TEMPLATE_PREVIEW;
    }

    public void setActive(boolean active) {
        this.active = active;
        focusControl.active = active;
    }
}
