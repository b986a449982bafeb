/*
 * Handles the primary confirm tap on the OTP screen: it always logs the third button's click
 * events, then submits the typed code for validation only when its length matches the expected OTP
 * length.
 */
package app.evrabex.otp

import android.app.Application
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsHelper
import feature.payment.ui.neobanktransaction.EvraBexConfirmOtpActivity
import kotlinx.coroutines.launch
import app.ui.AnalyticsTracker
import app.common.view.DebouncedClickListener

class ConfirmOtpPrimaryClickListener(val activity: EvraBexConfirmOtpActivity): DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        AnalyticsHelper.trackEventList(
            activity.viewModel,
            activity.viewModel.confirmOtpData?.button3?.primary?.eventName ?: "",
            activity.viewModel.confirmOtpData?.button3?.primary?.eventProps?.toList() ?: emptyList()
        )
        AnalyticsTracker.trackEvent(
            activity.viewModel.getApplication<Application>(),
            activity.viewModel.confirmOtpData?.button3?.primary?.clickEventName ?: "",
            activity.viewModel.confirmOtpData?.button3?.primary?.clickEventProps?.let { it.toMap() }
        )
        // binding must be non-null whenever this runs, since it is force-unwrapped here and in the
        // steps below.
        val typedOtp = activity.binding!!.pinView.text.toString()
        // A code of any other length, such as 4 digits when otpLength is 6, is ignored with no
        // feedback and the keyboard stays open.
        if (typedOtp.length == activity.viewModel.otpLength) {
            // Hide keyboard
            val imm =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(activity.binding!!.pinView.windowToken, 1)
            // send input for validation
            activity.viewModel.validateOtp(activity.binding!!.pinView.text.toString())
        }
    }
}
