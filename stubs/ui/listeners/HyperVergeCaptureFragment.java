// Stand-in for HyperVerge HyperSnap SDK (not served here): its face-capture camera fragment, under the
// name the app's code gives it: flashView the view lit as a flash for the front camera (null until
// the fragment's view exists), captureConfig the capture's settings, and PlayerFragmentHolder the
// object that holds the fragment for a posted task.
package ui.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import co.hyperverge.hypersnapsdk.objects.HVFaceConfig;

public class HyperVergeCaptureFragment extends Fragment {
    public View flashView;
    public HVFaceConfig captureConfig = new HVFaceConfig();

    /** Times the capture: from the fragment's creation to the shutter tap. */
    public CaptureTimer captureTimer = new CaptureTimer();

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
}
