/*
 * With a 500L debounce, a resend tap shows the sending placeholder, then launches callGetOtp in
 * the view model's scope with countdownStep rather than the empty string of the first request.
 */
package otp.verification

import android.view.View
import androidx.lifecycle.viewModelScope
import app.common.view.DebouncedClickListener
import app.ui.binding.ConfirmOtpBottomSheetBinding
import kotlinx.coroutines.launch

class ResendOtpClickListener(
    private val binding: ConfirmOtpBottomSheetBinding,
    private val fragment: OtpBottomSheetFragment
): DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        binding.description.text = "Sending OTP..."
        fragment.run {
            viewModel.run {
                viewModelScope.launch {
                    callGetOtp(countdownStep)
                }
            }
        }
    }
}
