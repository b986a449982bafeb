/*
 * Maps each resend-OTP UiState onto the activity. Idle shows loading. Success hides it and shows
 * the server message only when one is present. Failure hides it and shows the failure message.
 * Other states do nothing.
 */
package app.evrabex.otp

import app.resource.UiState
import feature.payment.ui.neobanktransaction.EvraBexConfirmOtpActivity
import feature.payment.ui.neobanktransaction.model.EvraBexSendOtpResponse

class ResendOtpResultObserver(
    private val activity: EvraBexConfirmOtpActivity
) : Function1<UiState<EvraBexSendOtpResponse>, Unit> {

    override fun invoke(p1: UiState<EvraBexSendOtpResponse>) {
        when (p1) {
            is UiState.Success -> {
                activity.hideLoading()

                val data = p1.data
                val message = data.message
                // A null message leaves the screen silent after loading is hidden.
                if (message != null) {
                    activity.showMessage(message)
                }
            }

            is UiState.Failure -> {
                activity.hideLoading()
                activity.showMessage(p1.message)
            }

            is UiState.Idle -> {
                activity.showLoading()
            }
            else -> {}
        }
    }
}
