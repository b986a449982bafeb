/*
 * Turns each list UiState into screen changes. Idle shows the loader. Success hides it and gives
 * the rows to the adapter. Failure hides it and shows an error alert.
 */
package app.creditcard.transactionlist

import app.resource.UiState
import ui.creditcardTransactionlist.CreditCardTransactionListActivity
import app.common.view.setItems

class ListStateObserver(
    private val activity: CreditCardTransactionListActivity
) : (UiState<List<Any>>) -> Unit {

    override fun invoke(state: UiState<List<Any>>) {
        when (state) {
            is UiState.Idle -> activity.showLoader()
            is UiState.Success -> {
                activity.hideLoader()

                val list = state.data
                // The safe call skips this when the activity has no adapter.
                activity.adapter?.setItems(list, null)
            }

            is UiState.Failure -> {
                activity.hideLoader()

                activity.showSimpleErrorAlert(state.message)
            }

            else -> {}
        }
    }
}
