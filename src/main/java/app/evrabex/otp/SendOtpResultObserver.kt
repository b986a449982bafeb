/*
 * Maps each send-OTP UiState onto the activity. Idle shows loading. Success hides it and shows the
 * response message only when one is present. Failure hides it and shows the failure message. Other
 * states are ignored.
 */
package app.evrabex.otp

import app.resource.UiState
import feature.payment.ui.neobanktransaction.EvraBexConfirmOtpActivity
import feature.payment.ui.neobanktransaction.model.EvraBexSendOtpResponse

class SendOtpResultObserver(
    private val activity: EvraBexConfirmOtpActivity
) : Function1<UiState<EvraBexSendOtpResponse>, Unit> {

    override fun invoke(p1: UiState<EvraBexSendOtpResponse>) {
        when (p1) {
            is UiState.Idle -> {
                activity.showLoading()
            }

            is UiState.Success -> {
                activity.hideLoading()
                val data = p1.data
                val message = data.message
                // A null message leaves only the hidden loader as feedback.
                if (message != null) {
                    activity.showMessage(message)
                }
            }

            is UiState.Failure -> {
                activity.hideLoading()
                activity.showMessage(p1.message)
            }
            else -> {}
        }
    }
}
