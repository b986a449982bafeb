/*
 * Submits the entered OTP for verification when the OTP sheet's confirm view is clicked, ignoring
 * repeat taps within 500 ms. Input of any other length does nothing.
 */
package app.stocks.withdrawal

import android.view.View
import androidx.lifecycle.viewModelScope
import app.common.view.DebouncedClickListener
import feature.stocks.models.request.WithdrawalVerifyOtpRequest
import kotlinx.coroutines.launch

class VerifyOtpClickListener(
    private val fragment: OtpBottomSheetFragment
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        when {
            // The OTP has six digits
            fragment.binding!!.loginOtpField.text.toString().length == 6 -> {
                fragment.run {
                    val viewModel = fragment.viewModel
                    val otp = fragment.binding!!.loginOtpField.text.toString()
                    val withdrawalType = viewModel.withdrawalType
                    val otpRequest = WithdrawalVerifyOtpRequest(
                        otp = otp,
                        withdrawalId = viewModel.selectedIndex ?: -1
                    )
                    // setValue updates mutableOtpSent on the main thread before the coroutine
                    // launches, so observers see the change ahead of the verification result.
                    viewModel.mutableOtpSent.setValue(true)
                    viewModel.viewModelScope.launch {
                        viewModel.verifyWithdrawalOtp(withdrawalType, otpRequest)
                    }
                }
            }
        }
    }
}
