// Stand-in for CameraX (camera-camera2, not served): Camera2CameraImpl as the merged callbacks see it: the
// camera's internal state, its attached use cases, its control and capture session, and the steps that
// open and close the camera device. Without a camera service, opening ends with no device.
package app.callbacks;

import android.hardware.camera2.CameraDevice;
import android.util.Log;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class CameraImpl {
    public enum InternalState {
        INITIALIZED, PENDING_OPEN, OPENING, OPENED, CLOSING, REOPENING, RELEASING, RELEASED
    }

    /** A use case as the camera is told about it: its id and its class. */
    public static final class UseCaseInfo {
        public final String useCaseId;
        public final Class<?> useCaseType;

        public UseCaseInfo(String useCaseId, Class<?> useCaseType) {
            this.useCaseId = useCaseId;
            this.useCaseType = useCaseType;
        }
    }

    /** UseCaseAttachInfo: c is whether the use case is attached, d whether it is active. */
    public static final class AttachInfo {
        public boolean c;
        public boolean d;
    }

    /** UseCaseAttachState: the use cases by id; b() gives the attached ones, c() the attached and active ones. */
    public static final class AttachState {
        public final Map<String, AttachInfo> b = new LinkedHashMap<>();

        public Collection<String> b() {
            ArrayList<String> ids = new ArrayList<>();
            for (Map.Entry<String, AttachInfo> entry : b.entrySet()) {
                if (entry.getValue().c) ids.add(entry.getKey());
            }
            return ids;
        }

        public Collection<String> c() {
            ArrayList<String> ids = new ArrayList<>();
            for (Map.Entry<String, AttachInfo> entry : b.entrySet()) {
                if (entry.getValue().c && entry.getValue().d) ids.add(entry.getKey());
            }
            return ids;
        }
    }

    /** Schedules a reopen after an error; cancel() says whether one was pending. */
    public static final class ReopenScheduler {
        public boolean pending;

        public boolean cancel() {
            boolean wasPending = pending;
            pending = false;
            return wasPending;
        }
    }

    public final AttachState attachState = new AttachState();
    public final CameraControl cameraControl = new CameraControl();
    public final ReopenScheduler reopenScheduler = new ReopenScheduler();
    public final Executor executor;
    public volatile InternalState state = InternalState.INITIALIZED;
    public CameraDevice cameraDevice;
    public Object captureSession = createSession();
    public boolean sessionOpen;

    public CameraImpl(Executor executor) {
        this.executor = executor;
    }

    public void debugLog(String message, Throwable error) {
        Log.d("Camera2CameraImpl", message, error);
    }

    public void transitionTo(InternalState newState) {
        debugLog("Transitioning camera internal state: " + state + " --> " + newState, null);
        state = newState;
    }

    /** Active use cases keep the control active. */
    public void refreshStates() {
        cameraControl.setActive(!attachState.c().isEmpty());
    }

    public void updateCaptureSession() {
        if (attachState.b().isEmpty()) sessionOpen = false;
    }

    public void resetCaptureSession() {
        sessionOpen = false;
        captureSession = createSession();
    }

    public Object createSession() {
        return new Object();
    }

    public void updateAttachedState() {
        refreshStates();
    }

    public void openCaptureSession() {
        if (state == InternalState.OPENED && cameraDevice != null) sessionOpen = true;
    }

    public void closeCamera() {
        sessionOpen = false;
        if (cameraDevice != null) cameraDevice.close();
        else finishClose();
    }

    public boolean isClosable() {
        return state == InternalState.CLOSING || state == InternalState.RELEASING;
    }

    public void finishClose() {
        cameraDevice = null;
        transitionTo(state == InternalState.RELEASING ? InternalState.RELEASED : InternalState.INITIALIZED);
    }
}
