/*
 * Renders each TransactionListingViewModel UiState into TransactionsFragment2: Idle shows
 * progress, Failure hides it and shows the message, and Success hides it and shows either the
 * empty-state view or the recycler with the submitted rows. Being a plain function type, it holds
 * only the fragment reference and can be called with any state.
 */
package feature.payment.ui.transactions.newTransactions

import app.common.view.hide
import app.common.view.show
import feature.payment.ui.transactions.newTransactions.TransactionListingViewModel.TransactionListDataViewState
import app.resource.UiState

class TransactionsStateObserver(private val fragment: TransactionsFragment2) :
    (UiState<TransactionListDataViewState>) -> Unit {
    override fun invoke(uiState: UiState<TransactionListDataViewState>) {
        when (uiState) {
            is UiState.Success -> {
                fragment.hideProgress()
                when {
                    // An empty items list shows emptyState instead of the recycler; the stage 1
                    // EmptyState row is a list item, so it goes through the adapter path.
                    uiState.data.items.isEmpty() -> {
                        // Requires the fragment's binding to be set when a state arrives;
                        // binding!! throws otherwise.
                        fragment.binding!!.transactionsRecycler.hide()
                        fragment.binding!!.emptyState.show()
                    }
                    else -> {
                        fragment.binding!!.transactionsRecycler.show()
                        fragment.binding!!.emptyState.hide()
                        fragment.binding!!.transactionsRecycler.adapter = fragment.adapter
                        fragment.adapter.submitList(uiState.data.items)
                    }
                }
            }

            is UiState.Failure -> {
                fragment.hideProgress()
                fragment.showError(uiState.message)
            }
            // request in flight: show progress
            is UiState.Idle -> {
                fragment.showProgress()
            }
            else -> {}
        }
    }
}
