/*
 * Drives the fragment from each UiState. Idle shows progress, Failure and Success hide it, and
 * Success reports back to the shared view model. Any other state does nothing.
 */
package app.fdadd

import app.resource.UiState

class FdAddStateObserver(private val fragment: AddFixedDepositFragment): (UiState<*>) -> Unit {
    override fun invoke(state: UiState<*>) {
        when {
            state is UiState.Idle -> fragment.showProgress()
            state is UiState.Failure -> {
                fragment.hideProgress()
                fragment.showError(state.message)
            }
            state is UiState.Success<*> -> {
                fragment.hideProgress()
                // Passes true when the view model holds a non-null fixedDeposit and false
                // otherwise.
                fragment.sharedViewModel.postAddResult(fragment.viewModel.fixedDeposit != null)
            }
        }
    }
}
