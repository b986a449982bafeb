/*
 * Starts a timed recording when the record button is clicked, with clicks debounced at 500 ms. It
 * tears down live face detection, locks the button and switches the UI to the recording state. It
 * then starts a countdown timer and, half a second later, a coroutine that runs the liveliness
 * check.
 */
package app.kyc.liveliness

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.common.view.DebouncedClickListener
import com.raltanex.common.kyc.kycliveliness.LivelinessCheckActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RecordButtonClickListener(
    private val activity: LivelinessCheckActivity
) : DebouncedClickListener(
    500L
) {
    override fun onDebouncedClick(v: View) {
        // The safe calls make this a no-op when no detector holder or detector exists.
        activity.faceDetectorHolder?.detector?.close()

        // Stop frame analysis before recording starts
        activity.cameraController.preview?.clearAnalyzer()

        // Disabling clicks blocks a second recording until other code re-enables the button.
        activity.binding.recordButton.isClickable = false
        // At this point the field holds the wall-clock start time in milliseconds, not a duration.
        activity.viewModel.recordingDuration = System.currentTimeMillis()
        activity.updateStateUi(activity.viewModel.pageResponse?.recordingData, "RECORDING")
        activity.countDownTimer?.cancel()
        // Configured duration in seconds plus a 500 ms margin
        val totalDuration = (
                activity.viewModel.pageResponse?.config?.duration ?: 4
                ) * 1000 + 500
        // Any earlier timer was cancelled just above, so only this one runs.
        activity.countDownTimer = LivelinessCountDownTimer(
            totalDuration,
            activity,
            totalDuration.toLong()
        )
        // The launch runs up to delay and suspends, so start() below runs first and the check
        // begins 500 ms after the timer. Because the job is in lifecycleScope, it is cancelled if
        // the activity is destroyed.
        activity.job = activity.lifecycleScope.launch {
            delay(500L)
            with(LivelinessCheckCoroutine(activity)) { run() }
        }
        activity.countDownTimer?.start()
    }
}
