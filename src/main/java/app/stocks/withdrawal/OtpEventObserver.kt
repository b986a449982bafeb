/*
 * Reacts to OTP UI states on the OTP bottom sheet: a success carrying an OtpResult updates the
 * sheet, Idle shows progress, and Failure shows an error dialog and closes the sheet. The host
 * activity must be a FeatureBaseActivity and the fragment's binding non-null, or the casts and !!
 * throw.
 */
package app.stocks.withdrawal

import android.view.View
import app.resource.UiState
import app.actions.FeatureBaseActivity
import app.stocks.withdrawal.TordaRiaWithdrawalViewModel.OtpResult

internal class OtpEventObserver(
    private val fragment: OtpBottomSheetFragment
) : (UiState<*>) -> Unit {

    override fun invoke(state: UiState<*>) {

        when (state) {

            is UiState.Success<*> -> {
                val activity = fragment.activity as FeatureBaseActivity
                activity.hideLoader()
                // Success data must be an OtpResult or this throws ClassCastException; results
                // other than the two handled below are ignored here.
                val result = state.data as OtpResult

                when (result) {
                    is OtpResult.OtpSentSuccessfully -> {
                        fragment.binding!!.description.text = result.desc
                        if (result.isResent)
                            activity.showToast("OTP resent successfully")
                        else
                            activity.showToast("OTP sent successfully")

                        with(fragment) {
                            val resendOtpTv = binding!!.resendOtpTv
                            // Any running resend timer is cancelled before a new ResendOtpTimer
                            // starts, so a resend never leaves two countdowns driving resendOtpTv.
                            countDownTimer?.cancel()
                            countDownTimer = null
                            countDownTimer = ResendOtpTimer(fragment,resendOtpTv)
                            countDownTimer?.start()
                        }
                    }
                    is OtpResult.WrongOtp -> {
                        fragment.binding!!.otpNotMatchTv.text = result.message
                        fragment.binding!!.otpNotMatchTv.visibility = View.VISIBLE
                    }
                    else -> {}
                }
            }
            is UiState.Idle -> { (fragment.activity as FeatureBaseActivity).showProgress() }
            is UiState.Failure -> {
                val activity = fragment.activity as FeatureBaseActivity
                activity.hideLoader()
                activity.showErrorDialog(state.message, "Error", "Ok")
                // A failed request therefore ends the OTP sheet instead of leaving it open.
                fragment.dismiss()
            }
            else -> {}
        }
    }
}
