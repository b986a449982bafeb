/*
 * Watches the OTP pin field: each edit hides the mismatch message and enables submit only at the
 * exact expected length; with otpLength 6, five digits leave it disabled and six enable it.
 */
package app.evrabex.otp

import android.text.Editable
import android.view.View
import feature.payment.ui.neobanktransaction.EvraBexConfirmOtpActivity
import app.common.view.SimpleTextWatcher

class OtpTextWatcher(
    private val activity: EvraBexConfirmOtpActivity
) : SimpleTextWatcher() {
    override fun afterTextChanged(editable: Editable) {
        activity.binding!!.otpNotMatchTv.visibility = View.GONE
        val text = activity.binding!!.pinView.text.toString()
        activity.binding!!.submitButton.isEnabled = text.length != 0 && text.length == activity.viewModel.otpLength
    }
}
