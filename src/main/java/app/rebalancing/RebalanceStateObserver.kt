/*
 * Function object that maps each UI state of the rebalance request onto the SIP rebalance
 * fragment: Idle shows progress, Failure logs an analytics event, hides progress and shows the
 * message, and Success or any other state changes nothing.
 */
package app.rebalancing

import analytics.AnalyticsHelper
import app.resource.UiState

class RebalanceStateObserver(
    val fragment: SipRebalanceFragment
) : (UiState<*>) -> Unit {
    override fun invoke(value: UiState<*>) {
        when (value) {
            is UiState.Idle -> {
                fragment.showProgress()
            }

            is UiState.Success -> {

            }

            is UiState.Failure -> {
                AnalyticsHelper.trackFragmentPairs(fragment,"action_failure", arrayOf("label" to "mutual_fund_investment"), false)
                fragment.hideProgress()
                fragment.showError(value.message)
            }


            else -> {}
        }
    }
}
