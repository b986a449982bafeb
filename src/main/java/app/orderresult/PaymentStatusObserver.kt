/*
 * Maps request status onto the fragment's progress and error UI: Idle shows the spinner, Success
 * leaves it for the navigation states to hide, and Failure logs an action_failure event, hides
 * progress and shows the message.
 */
package app.orderresult

import analytics.AnalyticsHelper
import app.resource.UiState

class PaymentStatusObserver(private val fragment: OrderSuccessFragment): (UiState<*>) -> Unit {
    override fun invoke(state: UiState<*>) {
        when(state) {
            is UiState.Idle -> {
                fragment.showProgress()
            }

            is UiState.Success<*> -> {}

            is UiState.Failure -> {
                AnalyticsHelper.trackFragmentPairs(fragment, "action_failure", arrayOf("label" to "mutual_fund_investment"), false)
                fragment.hideProgress()
                fragment.showError(state.message)
            }
        }
    }
}
