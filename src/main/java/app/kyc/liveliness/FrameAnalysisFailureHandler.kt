/*
 * Reports a frame analysis failure to analytics, with the given text as its reason. When a restart
 * is requested, it also pauses the view model and runs the activity's init again.
 */
package app.kyc.liveliness

import analytics.AnalyticsHelper
import com.raltanex.common.kyc.kycliveliness.LivelinessCheckActivity

class FrameAnalysisFailureHandler(private val activity: LivelinessCheckActivity) : Function2<String, Boolean, Unit> {

    override fun invoke(exception: String, isRestart: Boolean) {
        val analyticsData = linkedMapOf("reason" to exception)
        AnalyticsHelper.trackAppHealth(activity, "iv_frame_analysis_failed", analyticsData)
        if (isRestart) {
            activity.apply {
                viewModel.isPaused = true
                init()
            }
        }
    }
}
