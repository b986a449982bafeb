/*
 * Reacts to each upload-and-compression state emitted for the liveliness screen. Each field is
 * checked on its own, so one state can trigger several branches. Init success logs the power-saver
 * status and starts the screen, while init failure shows a toast and exits. Upload start and
 * success are logged, and on success the button image is swapped and the activity finishes after
 * two seconds. A non-empty failure message is logged as a timeout or a failure and then shown
 * through the activity's error dialog.
 */
package app.kyc.liveliness

import android.content.Context
import android.os.PowerManager
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.common.format.showToastOnUi
import app.ui.bindImageUrlWithDefaults
import analytics.AnalyticsHelper
import com.raltanex.common.kyc.kycliveliness.LivelinessCheckActivity
import crash.CrashReporter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RecordStateObserver(
    private val activity: LivelinessCheckActivity
) : (UploadAndCompressionViewState) -> Unit
{
    override fun invoke(state: UploadAndCompressionViewState) {
        // Because true and false are compared separately, a null initSuccess triggers neither
        // branch.
        if (state.initSuccess == true) {
            // Wrapping the analytics means a power-manager failure only gets reported, and the
            // lines after the catch still run.
            try {
                val pm =
                    activity.getSystemService(Context.POWER_SERVICE) as PowerManager
                AnalyticsHelper.trackEventList(
                    activity,
                    "kyc_selfie_indvision_page_viewed",
                    activity.viewModel.buildQueryParams(
                        "power_saver_enabled" to pm.isPowerSaveMode.toString()
                    )
                )
                AnalyticsHelper.trackAppHealth(
                    activity,
                    "iv_page_viewed",
                    linkedMapOf("power_saver_enabled" to pm.isPowerSaveMode)
                )
            }
            catch (e: Exception) {
                // The exception is reported as a new one carrying its text, not rethrown.
                CrashReporter.getInstance().report(Exception("power manager exception -- $e"))
            }
            // Both lines run whether or not the analytics block threw.
            activity.viewModel.isFirstFrame = false
            activity.init()
        }
        if (state.initSuccess == false) {
            showToastOnUi(
                activity,
                "Something went wrong. Please try again later.",
                Toast.LENGTH_SHORT
            )
            // Finishes with "initFailed" and flag true after queuing the toast.
            activity.finishWithResult("initFailed", true)
        }
        if (state.uploadStarted == true) {
            AnalyticsHelper.trackAppHealth(activity, "iv_upload_started")
            AnalyticsHelper.trackEventList(
                activity,
                "kyc_selfie_indvision_record_event",
                activity.viewModel.buildQueryParams(
                    "upload_status" to "started"
                )
            )
        }
        if (state.uploadSuccess == true) {
            // A missing upload duration is logged as 0.
            val uploadTime = state.uploadDuration ?: 0L
            // The fallback here is 5, unlike the 4 used by the record button's timer.
            val videoDuration = activity.viewModel.pageResponse?.config?.duration
                ?: 5
            AnalyticsHelper.trackAppHealth(
                activity,
                "iv_upload_success",
                linkedMapOf(
                    "upload_time" to uploadTime,
                    "video_duration" to videoDuration.toString()
                )
            )
            AnalyticsHelper.trackEventList(
                activity,
                "kyc_selfie_indvision_record_event",
                activity.viewModel.buildQueryParams(
                    "upload_status" to "success"
                )
            )
            // Running in lifecycleScope means the delayed finish is cancelled if the activity is
            // destroyed first.
            activity.lifecycleScope.launch {
                // logo2 is shown only when uploadData exists; otherwise the image stays as it was.
                activity.viewModel.pageResponse?.uploadData?.let {
                    activity.binding.buttonImage.bindImageUrlWithDefaults(
                        it.logo2
                    )
                }
                // Keeps the success image on screen for two seconds before finishing with null and
                // true.
                delay(2000)
                activity.finishWithResult(null, true)
            }
        }
        val error = state.uploadFailed
        // Both null and an empty string mean no failure.
        if (!error.isNullOrEmpty()) {
            // Only an explicit true counts as a timeout, so a null isTimeOut falls to the generic
            // failure branch.
            if (state.isTimeOut == true) {
                AnalyticsHelper.trackAppHealth(
                    activity,
                    "iv_upload_failed",
                    linkedMapOf("reason" to "timeout")
                )
                AnalyticsHelper.trackEventList(
                    activity,
                    "kyc_selfie_indvision_record_event",
                    activity.viewModel.buildQueryParams(
                        "upload_status" to "timeout"
                    )
                )
                // The reason logged above is the fixed word timeout, while the dialog receives the
                // failure text itself.
                activity.showErrorDialog(error, timedOut = true)
            }
            else {
                // Here the raw failure text is logged as the reason.
                AnalyticsHelper.trackAppHealth(
                    activity,
                    "iv_upload_failed",
                    linkedMapOf("reason" to error)
                )
                AnalyticsHelper.trackEventList(
                    activity,
                    "kyc_selfie_indvision_record_event",
                    activity.viewModel.buildQueryParams(
                        "upload_status" to "failed"
                    )
                )
                // Called without timedOut, so it takes showErrorDialog's default for that
                // parameter.
                activity.showErrorDialog(error)
            }
        }
    }
}
