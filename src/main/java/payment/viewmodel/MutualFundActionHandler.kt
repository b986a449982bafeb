/*
 * Reacts to the mutual fund investment UiState. Idle shows progress and Success changes nothing.
 * Failure logs an action_failure analytics event labelled mutual_fund_investment, hides progress
 * and shows state.message in a simple error alert.
 */
package payment.viewmodel

import analytics.AnalyticsHelper
import app.resource.UiState
import feature.payment.ui.PaymentActivity

class MutualFundActionHandler(private val activity: PaymentActivity) :
    Function1<UiState<String>, Unit> {
    override fun invoke(state: UiState<String>) {
        when (state) {
            is UiState.Idle -> {
                activity.showProgress()
            }
            is UiState.Success -> {
            }
            is UiState.Failure -> {
                AnalyticsHelper.track(
                    activity,
                    "action_failure",
                    arrayOf("label" to "mutual_fund_investment"),
                    false
                )
                activity.hideProgress()
                activity.showSimpleErrorAlert(state.message)
            }

        }
    }
}
