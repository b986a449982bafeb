/*
 * Takes an OTP read from SMS, types it into the pin view and clicks submit for the user, then logs
 * an app-health success event tagged with the current flow, or an empty flow.
 */
package app.evrabex.otp

import android.text.SpannableStringBuilder
import analytics.AnalyticsHelper
import com.raltanex.core.util.SmsReceiver
import feature.payment.ui.neobanktransaction.EvraBexConfirmOtpActivity

class OtpSmsListener(
    private val activity: EvraBexConfirmOtpActivity
) : SmsReceiver.OtpListener {
    override fun onOtpReceived(otp: String) {
        // Returns before touching the binding once the activity is finishing or destroyed.
        if (activity.isFinishedOrDestroyed) return
        val spannableStringBuilder = SpannableStringBuilder(otp)
        val pinView = activity.binding!!.pinView
        pinView.setText(spannableStringBuilder)
        activity.binding!!.submitButton.performClick()
        val flowParams = activity.flowParams
        val pairs = arrayOf("flow" to (flowParams["flow"]?.toString() ?: "") )
        AnalyticsHelper.trackAppHealth(activity, "generic_otp_google_retriever_success", hashMapOf(*pairs), 9)
    }
}
