/*
 * Drives the transaction list from the view model's state. Idle shows progress. Success hides it
 * and submits the list to the adapter. Failure hides it and shows the error message.
 */
package app.solretor

import app.resource.UiState
import feature.bankaccounts.ui.solretor.NeoSolreTorActivity
import app.common.view.ViewUtils

internal class TransactionsStateObserver(private val activity: NeoSolreTorActivity) : (UiState<List<Any>>) -> Unit {
    override fun invoke(state: UiState<List<Any>>) {
        when (state) {
            is UiState.Idle -> activity.showProgress()
            is UiState.Success -> {
                activity.apply {
                    hideProgress()
                    val data = state.data
                    // While the screen has no adapter, the list is not submitted.
                    adapter?.let { ViewUtils.submitList(it, data, null) }
                }
            }
            is UiState.Failure -> {
                activity.apply {
                    hideProgress()
                    showErrorDialog(state.message)
                }
            }
            else -> {}
        }
    }
}
