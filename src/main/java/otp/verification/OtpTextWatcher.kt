/*
 * After each edit, hides the mismatch message and enables confirm only for exactly six characters,
 * so 123456 enables it and 12345 does not.
 */
package otp.verification

import android.text.Editable
import android.view.View
import app.common.view.SimpleTextWatcher
import app.ui.binding.ConfirmOtpBottomSheetBinding

class OtpTextWatcher(
    private val binding: ConfirmOtpBottomSheetBinding
): SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        val currentString: String = s.toString()
        binding.otpNotMatchTv.visibility = View.GONE
        binding.confirmRemittanceCta.isEnabled = currentString.length == 6
    }
}
