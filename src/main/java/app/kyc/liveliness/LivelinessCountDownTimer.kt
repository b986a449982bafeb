/*
 * Counts down the recording with 100 ms ticks, updating a m:ss label and a donut progress view. On
 * finish it switches the UI to uploading, restores screen brightness, and sets the recording flag.
 */
package app.kyc.liveliness

import android.os.CountDownTimer
import com.raltanex.common.kyc.kycliveliness.LivelinessCheckActivity

class LivelinessCountDownTimer(
    private val totalDuration: Int,
    private val activity: LivelinessCheckActivity,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 100) {

    override fun onTick(millisUntilFinished: Long) {
        // For example, 65000 ms left gives minutes 1 and seconds 5, shown as "1:05".
        val minutes = millisUntilFinished / 60000
        val seconds = (millisUntilFinished % 60000) / 1000
        val time = String.format("%01d:%02d", minutes, seconds)
        // Assumes totalDuration is in milliseconds. With 5000 total and 2000 left, progress is
        // 0.6.
        val progress = 1 - (millisUntilFinished.toFloat() / totalDuration.toFloat())
        activity.binding.donutView.setProgress(progress)
        activity.binding.titleText.text = time
    }

    override fun onFinish() {
        activity.binding.donutView.setProgress(1f)
        activity.updateStateUi(activity.viewModel.pageResponse?.uploadData, "UPLOADING")
        // Falls back to 0.5 brightness when no original value was saved.
        activity.windowParams?.screenBrightness = activity.originalBrightness ?: 0.5f
        activity.window?.attributes = activity.windowParams
        activity.viewModel.isRecording = true
    }
}
