/*
 * Supplies load-more behaviour for the all-transactions list, sharing the view model's filters,
 * pagination params and state. isLoading is true while the transactions state is Idle. loadMore
 * requests the next page with the filters plus the saved pagination params. Each page replaces the
 * header state and paginationParams and is appended to the loaded list through appendTransactions.
 */
package app.solretor

import androidx.activity.r_2
import androidx.lifecycle.viewModelScope
import app.cards.ConfigurableLoadMoreListener
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import feature.bankaccounts.ui.solretor.NeoSolreTorActivity
import kotlinx.coroutines.launch

internal class TransactionScrollListener(
    private val activity: NeoSolreTorActivity
) : ConfigurableLoadMoreListener(2) {
    override fun isLoading(): Boolean =
        activity.viewModel.transactionsState.value is UiState.Idle

    override fun loadMore() {

        activity.viewModel.apply {

            // Paging stops when the last response gave no nextPageParams or no content widgets.
            if (paginationParams.isNullOrEmpty() || transactions.isNullOrEmpty()) return

            viewModelScope.launch {
                mutableTransactionsState.value = UiState.Idle
                // Example: filters {type=debit} and paginationParams {page=2, type=all} give
                // {type=all, page=2}, because pagination values are put last and override filters.
                val params = mutableMapOf<String, String>().apply {
                    filters.forEach {
                        put(it.key, it.value)
                    }

                    paginationParams?.forEach {
                        put(it.key, it.value)
                    }
                }

                when (val response = repository.value.getTransactionList(params)) {
                    is Result.Success<ViewAllTransactionsResponse> -> {
                        response.data.data?.let { responseData ->
                            mutableHeaderState.value = UiState.Success(responseData)
                            // A null nextPageParams here makes the next loadMore return at once.
                            paginationParams = responseData.nextPageParams
                            responseData.contentSection?.widgetList?.let {
                                transactions = it.toMutableList()
                            }

                            // Unlike fetchTransactions, loadedTransactions is not cleared, so this
                            // page's items follow those already shown.
                            NeoSolreTorViewModel.appendTransactions(this@apply, responseData)
                        } ?: run {
                            r_2.l("Something went wrong. Please try again later.", mutableTransactionsState)
                        }
                    }
                    is Result.Error -> {
                        mutableTransactionsState.value =
                            UiState.Failure(response.error.message)
                    }
                    is Result.SuccessWithNoContent -> {
                        r_2.l("Something went wrong. Please try again later.", mutableTransactionsState)
                    }
                }
            }
        }
    }

}
