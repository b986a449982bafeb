/*
 * Turns order states into screen changes: Idle shows progress, Failure hides it and shows the
 * message, and Success hides it and hands the new basket id to the fragment's callbacks.
 */
package app.gardato

import app.resource.UiState
import feature.mutualfunds.models.response.CreateOrderResponse

class SummaryStateObserver(
    private val fragment: RebalanceSummaryFragment
) : (UiState<CreateOrderResponse>) -> Unit {
    override fun invoke(state: UiState<CreateOrderResponse>) {
        when (state) {
            is UiState.Idle -> fragment.showProgress()
            is UiState.Failure -> {
                fragment.hideProgress()
                fragment.showError(state.message)
            }
            is UiState.Success -> {
                fragment.hideProgress()
                val sonicBasketId = state.data.data.basketId
                // Nothing happens when callbacks is null, because the call is null-safe.
                fragment.callbacks?.onToggle(sonicBasketId)
            }
            else -> {}
        }
    }
}
