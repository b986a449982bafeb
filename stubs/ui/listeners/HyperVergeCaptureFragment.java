// Stand-in for HyperVerge HyperSnap SDK (not served here): its face-capture camera fragment, under the
// name the app's code gives it: flashView the view lit as a flash for the front camera (null until
// the fragment's view exists), captureConfig the capture's settings, and PlayerFragmentHolder the
// object that holds the fragment for a posted task.
package ui.listeners;

import android.app.ProgressDialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import co.hyperverge.hypersnapsdk.objects.HVFaceConfig;

public class HyperVergeCaptureFragment extends Fragment {
    public View flashView;
    public HVFaceConfig captureConfig = new HVFaceConfig();

    /** Times the capture: from the fragment's creation to the shutter tap. */
    public CaptureTimer captureTimer = new CaptureTimer();

    /** Where the last press went down, to tell a tap from a drag. */
    public float touchDownX;
    public float touchDownY;
    /** The preview's size, to scale a tap to the 0..1 focus coordinates. */
    public float previewWidth = 1f;
    public float previewHeight = 1f;
    /** The ring drawn where the user tapped to focus. */
    public FocusView focusView = new FocusView();
    /** The camera's controls; null while no camera is open (always, here). */
    public CameraController cameraController;
    /** The preview surface; null while no camera is open (always, here). */
    public CameraPreview cameraPreview;
    /** Shown while the camera restarts after a flip. */
    public ProgressDialog progressDialog;

    /** The capture's settings, under the name the flip handler reads. */
    public HVFaceConfig getFaceConfig() {
        return captureConfig;
    }

    /** Takes the photo. There is no camera here, so nothing is captured. */
    public void capturePhoto() {
    }

    public static class CaptureTimer {
        private final long startMs = System.currentTimeMillis();

        /** Milliseconds since the timer started. */
        public long elapsedTime() {
            return System.currentTimeMillis() - startMs;
        }
    }

    public static class PlayerFragmentHolder {
        public HyperVergeCaptureFragment fragment;

        public PlayerFragmentHolder(HyperVergeCaptureFragment fragment) {
            this.fragment = fragment;
        }
    }

    public static class FocusView {
        public float focusX;
        public float focusY;

        /** Remembers where the focus ring stands. */
        public void showFocus(float x, float y, boolean locked) {
            focusX = x;
            focusY = y;
        }
    }

    public static class CameraController {
        public float focusPointX;
        public float focusPointY;

        /** Focuses at the given point of the preview, each coordinate from 0 to 1. */
        public void focusAt(float x, float y) {
            focusPointX = x;
            focusPointY = y;
        }
    }

    public static class CameraPreview {
        public final Camera camera = new Camera();
    }

    public static class Camera {
        public int restarts;

        /** Closes and opens the camera again, picking up the side the settings now name. */
        public void restart() {
            restarts++;
        }
    }
}
