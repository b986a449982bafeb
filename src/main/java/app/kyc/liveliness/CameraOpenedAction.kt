/*
 * When invoked after the camera opens, sets the record button's state and logs a camera-opened
 * analytics event.
 */
package app.kyc.liveliness

import com.raltanex.common.kyc.kycliveliness.LivelinessCheckActivity
import analytics.AnalyticsHelper

class CameraOpenedAction(
    private val activity: LivelinessCheckActivity,
    private val feValidationEnabled: Boolean
) : () -> Unit {
    override fun invoke() {
        activity.setRecordButtonState(
            activity.binding.recordButton,
            true,
            0.5f
        )

        // The flag is sent as the string "true" or "false" under fe_validation_enabled, through
        // the view model's buildQueryParams.
        AnalyticsHelper.trackEventList(
            activity,
            "kyc_selfie_indvision_page_camera_opened",
            activity.viewModel.buildQueryParams(
                "fe_validation_enabled" to feValidationEnabled.toString()
            )
        )
    }
}
