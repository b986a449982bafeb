/*
 * Applies mandate status results to VerifyMandateWebViewActivity: success stores the message and
 * sets mandateSuccess, failure shows an error alert with its message, and every other state is
 * ignored.
 */
package my

import app.actions.FeatureBaseActivity
import app.resource.UiState
import feature.payment.ui.mandate.digital.VerifyMandateWebViewActivity

class MandateWebViewResultHandler(private val activity: VerifyMandateWebViewActivity) : Function1<UiState<String>, Unit> {
    override fun invoke(state: UiState<String>) {
        when (state) {
            is UiState.Success -> {
                activity.resultMessage = state.data
                activity.mandateSuccess = true
            }
            is UiState.Failure -> FeatureBaseActivity.showSimpleErrorAlert(activity, state.message)
            else -> Unit
        }
    }
}
