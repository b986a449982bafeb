/*
 * Reacts to the create-order UiState: Success hides progress and fetches basket details with the
 * returned basketId, Failure hides progress and shows its message, Idle shows progress, and other
 * states are ignored.
 */
package app.rebalancing

import app.resource.UiState
import feature.mutualfunds.models.response.CreateOrderResponse

class CreateOrderResultHandler(private val fragment: ConfirmSwitchFragment) : (UiState<*>) -> Unit {

    override fun invoke(state: UiState<*>) {
        when (state) {
            is UiState.Success -> {
                fragment.hideProgress()
                fragment.viewModel.fetchBasketDetails((state.data as CreateOrderResponse).data.basketId)
            }
            is UiState.Failure -> {
                fragment.hideProgress()
                fragment.showError(state.message)
            }
            is UiState.Idle -> fragment.showProgress()
            else -> {
                // no op
            }
        }
    }
}
