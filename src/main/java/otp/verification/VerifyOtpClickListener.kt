/*
 * With a 500L debounce, a confirm tap parses the entered code and starts verification in the view
 * model's scope.
 */
package otp.verification

import android.view.View
import androidx.lifecycle.viewModelScope
import app.common.format.showFragmentToast
import app.common.view.DebouncedClickListener
import app.ui.binding.ConfirmOtpBottomSheetBinding
import com.raltanex.common.model.CommonVerifyOtpRequestBody
import kotlinx.coroutines.launch

class VerifyOtpClickListener(
    private val binding: ConfirmOtpBottomSheetBinding,
    private val fragment: OtpBottomSheetFragment
): DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        binding.run {
            // Parsing to Int drops leading zeros, so 012345 is sent as 12345. Empty, non-numeric
            // or out-of-range text gives null.
            val otpValue = loginOtpField.text.toString().toIntOrNull()
            // Invalid input only shows a toast, and no request is made.
            if (otpValue == null) {
                fragment.showFragmentToast("Please enter valid input", 0)
                return
            }
            fragment.run {
                viewModel.run {
                    // The request body carries only the numeric code.
                    val requestBody = CommonVerifyOtpRequestBody(
                        otpValue
                    )
                    viewModelScope.launch {
                        verifyOtp(requestBody)
                    }
                }
            }
        }
    }
}
