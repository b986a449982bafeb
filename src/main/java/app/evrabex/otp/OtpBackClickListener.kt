/*
 * Back-button handler for the OTP confirmation screen. It logs a family-accounts back event only
 * when the flow parameter is FAMILY_INVITATION, always logs the back CTA click, and only then
 * finishes the activity.
 */
package app.evrabex.otp

import android.view.View
import analytics.AnalyticsHelper
import feature.payment.ui.neobanktransaction.EvraBexConfirmOtpActivity
import app.common.view.DebouncedClickListener

class OtpBackClickListener(
    private val activity: EvraBexConfirmOtpActivity
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        val viewModel = activity.viewModel
        if (viewModel.flowParams["flow"] == "FAMILY_INVITATION") {
            AnalyticsHelper.trackOwnerPairs(viewModel, "Back on OTP Verification Screen", "type" to "Family accounts")
        }
        AnalyticsHelper.trackOwnerEventPairs(viewModel, "kyc_email_otp_page_other_cta_clicked", "cta_type" to "cta", "cta_name" to "back")
        activity.finish()
    }
}
