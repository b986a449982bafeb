/*
 * Turns the payment view model's UI state into actions on the netbanking web view activity:
 * progress while loading, an error alert on failure, and on a PaymentStatus success a RESULT_OK
 * result carrying the intent.
 */
package fixeddeposit.banklist

import app.resource.UiState
import fixeddeposit.ui.digital.SelectBankEvent
import fixeddeposit.ui.payment.FDNetbankingWebviewActivity

// Hands the step nav link back to the caller once the payment status carries one
class NetbankingResultHandler(
    private val activity: FDNetbankingWebviewActivity
) : Function1<UiState<*>, Unit> {
    override fun invoke(state: UiState<*>) {
        when (state) {
            is UiState.Loading -> activity.showProgress()
            is UiState.Success<*> -> {
                // Other SelectBankEvent types, or null data, only hide the progress and leave the
                // activity open.
                val uiState = state.data as SelectBankEvent?
                activity.hideProgress()
                if (uiState is SelectBankEvent.PaymentStatus) {
                    // The extra is written onto the activity's own intent, which is then returned
                    // as the result data.
                    activity.intent.putExtra(
                        "step_nav_link",
                        uiState.stepNavLink
                    )
                    val result2 = activity.intent
                    // -1 is Activity.RESULT_OK.
                    activity.setResult(-1, result2)
                    activity.finish()
                }
            }
            is UiState.Failure -> {
                activity.hideProgress()
                activity.showSimpleErrorAlert(state.message)
            }
            else -> Unit
        }
    }
}
