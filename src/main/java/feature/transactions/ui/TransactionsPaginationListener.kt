/*
 * Scroll listener that pages transactions: on each downward scroll it checks whether the visible
 * window reaches the end of the list. If it does, it asks the fragment's view model for another
 * page.
 */
package feature.transactions.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resource.UiState
import app.ui.binding4.TransactionsBinding
import feature.payment.ui.transactions.newTransactions.TransactionsFragment

class TransactionsPaginationListener(
    private val recyclerView: RecyclerView,
    private val binding: TransactionsBinding,
    private val fragment: TransactionsFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only downward scrolls (positive dy) are checked, so scrolling back up never triggers a
        // load.
        if (dy > 0) {
            val visibleItemCount = this.recyclerView.childCount
            val firstVisibleItem = (binding.transactionsList.layoutManager as LinearLayoutManager).getItemCount()
            val lastVisibleItem = (binding.transactionsList.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()

            // Requests the next page when scrolling down near the end of the list
            if (fragment.viewModel.state.value !is UiState.Idle &&
                visibleItemCount + lastVisibleItem >= firstVisibleItem
            ) {
                // Example: 5 attached children plus first fully visible position 15 gives 20,
                // which meets an item count of 20. The page counter is raised before
                // fetchListingData is called for the fragment's current tab.
                if (fragment.viewModel.hasNextPage) {
                    fragment.viewModel.page += 1
                    fragment.viewModel.fetchListingData(fragment.tabIndex, false)
                }
            }
        }
    }

}
