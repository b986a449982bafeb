/*
 * Handles UI states of the switch submission. Idle shows progress, Failure hides it and shows the
 * message, and Success hides progress and sends a dashboard-refresh broadcast. Only when the
 * switch's SIP amount is above zero does it pop the back stack to its root, put the basket id and
 * "PARENT_FUND" into the fragment's bundle and start observing the view model's uiState and
 * message. Those are watched with RebalancingEventHandler and AuthCallback.
 */
package app.rebalancing

import androidx.activity.result.c_2
import androidx.fragment.app.FragmentManager
import analytics.analytics
import app.resource.UiState
import broadcast.LocalBroadcastHelper
import feature.mutualfunds.models.response.CreateOrderResponse

class SwitchSubmitObserver(private val fragment: SipRebalanceFragment) : (UiState<*>) -> Unit {

    override operator fun invoke(state: UiState<*>) {
        when (state) {
            is UiState.Idle -> {
                fragment.showProgress()
            }
            is UiState.Failure -> {
                fragment.hideProgress()
                fragment.showError(state.message)
            }
            is UiState.Success -> {
                state.handleBulkRebalancingCallback(fragment)
            }
            else -> {}
        }
    }

    private fun UiState<*>.handleBulkRebalancingCallback(fragment: SipRebalanceFragment) = fragment.run {
        // The check is repeated because the extension receiver is typed as UiState<*>, which makes
        // data reachable as Success.
        if (this@handleBulkRebalancingCallback is UiState.Success) {
            hideProgress()

            c_2.g("intent_refresh_dashboard_cards", LocalBroadcastHelper.getInstance(requireContext()))

            // A null or zero SIP amount ends the handling here, after the refresh broadcast, and
            // leaves the screen as it is.
            switchData?.sipAmount?.let { sipAmount ->
                if (sipAmount.toFloat() > 0f) {
                    // Go back to the first back stack entry
                    with(requireActivity().supportFragmentManager) {
                        // Popping to entry 0 inclusively removes every entry, and the guard avoids
                        // indexing an empty stack.
                        if (backStackEntryCount > 0) {
                            popBackStack(getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                        }
                    }

                    // data must be a CreateOrderResponse, or the cast throws.
                    val basketId = (this@handleBulkRebalancingCallback.data as CreateOrderResponse).data.basketId
                    requireActivity().supportFragmentManager.let {
                        if (it.backStackEntryCount > 0) {
                            it.popBackStack(it.getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                        }
                    }
                    analytics("Select Mandate for Auto pay", emptyArray(), false)
                    bundle.apply {
                        putInt("BASKET_ID", basketId)
                        putString("PARENT_MODULE", "PARENT_FUND")
                    }
                    val basketIdObserver = RebalancingEventHandler(this, basketId)
                    // Both observers are tied to viewLifecycleOwner and receive the basket id
                    // context through the fragment captured above.
                    viewModel.uiState.observe(viewLifecycleOwner) { basketIdObserver(it) }
                    val authCallback = AuthCallback(this)
                    viewModel.message.observe(viewLifecycleOwner) { authCallback(it) }
                }
            }
        }
    }
}
