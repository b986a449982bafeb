/*
 * Loads the first page of transactions and holds the state shared with the scroll listener and the
 * two observers. fetchTransactions sends a copy of filters to the repository, publishes the
 * response as the header state and keeps nextPageParams. It then rebuilds the loaded list through
 * appendTransactions. TransactionScrollListener reads paginationParams and transactions to decide
 * whether to load more. It passes each later page to appendTransactions, so both paths grow the
 * same loadedTransactions list.
 */
package app.solretor

import android.app.Application
import androidx.activity.r_2
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model2.NeoTransactionItem
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import feature.bankaccounts.data.repo.AccountBalanceRepository
import kotlinx.coroutines.launch
import app.ui.AnalyticsTracker

class NeoSolreTorViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The repository is looked up on first access to repository.value, not when the view model is
     * created.
     */
    internal val repository =
        lazy { AccountBalanceRepository.getInstance(getApplication()) }

    /**
     * Insertion-ordered request filters. The scroll listener puts paginationParams over them, so a
     * pagination key replaces a filter of the same name.
     */
    val filters = LinkedHashMap<String, String>()
    var paginationParams: Map<String, String>? = null

    internal val mutableTransactionsState = MutableLiveData<UiState<List<Any>>>()
    val transactionsState
        get() = mutableTransactionsState

    internal val mutableHeaderState = MutableLiveData<UiState<ViewAllTransactionsWidgetsData>>()
    val headerState
        get() = mutableHeaderState

    private val loadedTransactions = ArrayList<NeoTransactionItem>()
    /**
     * Widget list of the latest response; the scroll listener stops paging while it is empty.
     */
    internal var transactions: List<Any> = arrayListOf()

    fun fetchTransactions(isRefresh: Boolean) {
        viewModelScope.launch {
            // Setting Idle before the request makes the scroll listener's isLoading return true,
            // so no page load starts meanwhile.
            mutableTransactionsState.value = UiState.Idle
            val filtersCopy = filters.toMutableMap()
            when (val response = repository.value.getTransactionList(filtersCopy)) {
                is Result.Success<ViewAllTransactionsResponse> -> {
                    response.data.data?.let { responseData ->
                        if (isRefresh) {
                            AnalyticsTracker.trackEvent(
                                getApplication(), responseData.pageInitEventName, responseData
                                    .pageInitEventData
                            )
                        }
                        mutableHeaderState.value = UiState.Success(responseData)
                        paginationParams = responseData.nextPageParams
                        responseData.contentSection?.widgetList?.let {
                            transactions = it.toMutableList()
                        }
                        // Clearing before appending makes a fetch replace the list rather than
                        // extend it. An error response leaves the old list and paginationParams in
                        // place.
                        loadedTransactions.clear()
                        appendTransactions(this@NeoSolreTorViewModel, responseData)
                    } ?: run {
                        r_2.l("Something went wrong. Please try again later.", mutableTransactionsState)
                    }
                }
                is Result.Error -> {
                    mutableTransactionsState.value = UiState.Failure(response.error.message)
                }
                is Result.SuccessWithNoContent -> {
                    r_2.l("Something went wrong. Please try again later.", mutableTransactionsState)
                }
            }
        }
    }

    companion object {
        internal fun appendTransactions(viewModel: NeoSolreTorViewModel, responseData: ViewAllTransactionsWidgetsData) {
            viewModel.apply {
                // Only the first content widget's items are appended; a response without them
                // still republishes the current list.
                responseData.contentSection?.widgetList?.getOrNull(0)?.widgetData?.data?.forEach {
                    loadedTransactions.add(it)
                }
                // A fresh copy is posted each time, so observers never hold the list that later
                // appends change.
                mutableTransactionsState.value = UiState.Success(
                    loadedTransactions.toList().toMutableList()
                )
            }
        }
    }

}
