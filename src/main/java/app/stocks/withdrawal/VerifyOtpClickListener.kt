package app.stocks.withdrawal

import android.view.View
import androidx.lifecycle.viewModelScope
import app.common.view.DebouncedClickListener
import feature.stocks.models.request.WithdrawalVerifyOtpRequest
import kotlinx.coroutines.launch

class VerifyOtpClickListener(
    private val fragment: OtpBottomSheetFragment
) : DebouncedClickListener(delay = 500) {
    override fun onDebouncedClick(v: View) {
        // Input of any other length is ignored without feedback.
        when {
            // The OTP has six digits
            fragment.binding.pinInput.text.toString().length == 6 -> {
                fragment.run {
                    val viewModel = fragment.viewModel
                    val otp = fragment.binding.pinInput.text.toString()
                    val withdrawalType = viewModel.withdrawalType
                    val otpRequest = WithdrawalVerifyOtpRequest(
                        otp = otp,
                        selectedOtpFlowType = viewModel.selectedIndex ?: -1
                    )
                    // The flag is set before verification starts, not after it finishes.
                    viewModel.mutableOtpSent.setValue(true)
                    viewModel.viewModelScope.launch {
                        viewModel.verifyOtp(withdrawalType, otpRequest)
                    }
                }
            }
        }
    }
}
