/*
 * Puts an OTP delivered by the SMS receiver into the sheet's OTP field. Nothing happens when the
 * fragment's binding is null.
 */
package app.stocks.withdrawal

import android.text.SpannableStringBuilder
import com.raltanex.core.util.SmsReceiver

class OtpSmsListener(private val fragment: OtpBottomSheetFragment) :
        SmsReceiver.OtpListener {
    override fun onOtpReceived(otp: String) {
        fragment.binding?.apply {
            val builder = SpannableStringBuilder(otp)
            loginOtpField.setText(builder)
        }
    }
}
