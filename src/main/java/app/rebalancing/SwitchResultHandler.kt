/*
 * Applies basket detail view data to the confirm screen: it toggles progress by showLoader, shows
 * any error dialog, and opens a navlink for result only when both the activity and the result
 * launcher are present.
 */
package app.rebalancing

import app.rebalancing.RebalancingViewModel.BasketDetailViewData

class SwitchResultHandler(private val fragment: ConfirmSwitchFragment) : (BasketDetailViewData) -> Unit {

    override fun invoke(state: BasketDetailViewData) {
        if (state.showLoader) {
            fragment.showProgress()
        } else {
            fragment.hideProgress()
        }

        if (state.errorDialog != null) {
            fragment.showError(state.errorDialog)
        }

        state.navlink?.let { navlink ->
            fragment.activity?.let { activity ->
                fragment.resultLauncher?.let {
                    fragment.openDeeplinkForResult(navlink, it, activity.packageName)
                }
            }
        }
    }
}
