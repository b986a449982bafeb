package app.rebalancing

import app.resource.UiState

/**
 * The payment flow's status messages on the SIP rebalance screen: progress while a step is idle,
 * the error on failure; a success changes nothing here (the payment states drive the screen).
 */
class AuthCallback(private val fragment: SipRebalanceFragment) : (UiState<*>) -> Unit {
    override fun invoke(state: UiState<*>) {
        when (state) {
            is UiState.Idle -> fragment.showProgress()
            is UiState.Failure -> {
                fragment.hideProgress()
                fragment.showError(state.message)
            }
            else -> {}
        }
    }
}
