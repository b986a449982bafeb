/*
 * Loads one page of transactions for a chosen stage through TransactionRepository and turns the
 * response into a flat list of TransactionsItem rows, posted as UiState. A call to
 * fetchListingData (or loadTransactions) optionally resets paging, posts Idle, then launches a
 * coroutine in viewModelScope that wraps the repository call in RemoteSource.safeApiCall and maps
 * each Result branch to Success or Failure. The stage number picks the mapping: 0 and 3 group
 * orders under their own titles, 1 builds a paged list with section subtitles, and 2 groups
 * upcoming orders under fixed type headings. The page and hasNextPage fields are paging state
 * shared by the request and the stage 1 mapping.
 */
package feature.payment.ui.transactions.newTransactions

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.launch
import app.resource.UiState
import transaction.TransactionRepository

class TransactionListingViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Built lazily from getApplication() on the first fetch, so the view model keeps only the
     * application context, not an activity.
     */
    private val repository by lazy { TransactionRepository.getInstance(getApplication()) }
    private val stateLiveData by lazy { MutableLiveData<UiState<TransactionListDataViewState>>() }

    /**
     * The same MutableLiveData object under a second name; observers receive every UiState that
     * fetchListingData posts.
     */
    val state = stateLiveData

    /**
     * Sent with every request and read by the stage 1 mapping to decide whether subtitles and the
     * empty state are added; this class only resets it to 1 and never advances it.
     */
    internal var page: Int = 1
    /**
     * Updated only by stage 1 responses, from paginationData.hasNext, falling back to false when
     * that is null; a hard refresh sets it back to true before the request goes out.
     */
    var hasNextPage: Boolean = true


    /** The name the merged callbacks give [fetchListingData]. */
    fun loadTransactions(txnStage: Int, isHardRefresh: Boolean) = fetchListingData(txnStage, isHardRefresh)

    /**
     * Returns at once and delivers the result later through state; the request uses whatever page
     * holds at call time, after isHardRefresh has had the chance to reset it to 1.
     */
    fun fetchListingData(txnStage: Int, isHardRefresh: Boolean) {
        if (isHardRefresh) {
            page = 1
            hasNextPage = true
        }
        // Idle goes out before the launch so the observer shows progress while the call is in
        // flight; postValue works from any thread.
        stateLiveData.postValue(UiState.Idle)
        viewModelScope.launch {
            // Each of the three Result branches below posts exactly one further state, so every
            // call ends in Success or Failure.
            when (val result = RemoteSource.safeApiCall { repository.fetchTransactionListing(txnStage, page) }) {
                is Result.Success -> {
                    // The stage decides both how the response is read and which row types appear;
                    // an unknown stage still sends the request but ends in Failure.
                    val uiState: UiState<TransactionListDataViewState> = when (txnStage) {
                        // pending orders, grouped by title
                        0 -> {
                            val data = result.data.data
                            // Each pending group with a non-empty orderList becomes one
                            // CollapsibleHeader holding its orders; groups whose list is null or
                            // empty are dropped, and a null title becomes an empty string.
                            UiState.Success(TransactionListDataViewState(mutableListOf<TransactionsItem>().apply {
                                data.pendingTxn?.forEach {
                                    val orderList = it.orderList
                                    if (!orderList.isNullOrEmpty()) {
                                        val orderItems = mutableListOf<TransactionsItem>()
                                        orderList.forEach { item ->
                                            when (item.cardId) {
                                                // cardId 1 and 3 both map to Transaction and 2 to
                                                // SwitchTransaction; any other value is skipped, so
                                                // orders with cardIds 1, 2 and 5 give two rows, and
                                                // a group whose orders are all skipped still gets a
                                                // header with an empty list.
                                                1 -> orderItems.add(TransactionsItem.Transaction(item))
                                                2 -> orderItems.add(TransactionsItem.SwitchTransaction(item))
                                                3 -> orderItems.add(TransactionsItem.Transaction(item))
                                            }
                                        }
                                        this.add(TransactionsItem.CollapsibleHeader(it.title ?: "", orderItems))
                                    }
                                }
                            }, isHardRefresh))
                        }
                        // completed orders, paged
                        1 -> {
                            val data = result.data.data
                            // A response without paginationData is treated as the last page.
                            hasNextPage = data.paginationData?.hasNext ?: false
                            UiState.Success(TransactionListDataViewState(mutableListOf<TransactionsItem>().apply {
                                // Subtitles and the down-arrow row are added only on page 1, so
                                // later pages contribute transaction rows alone.
                                if (page == 1) {
                                    if (data.hasUpcomingTxn == true) {
                                        this.add(TransactionsItem.Subtitle("SIP/SWP/STP"))
                                    }
                                    if (data.hasPendingTxn == true) {
                                        this.add(TransactionsItem.Subtitle("Pending/In Progress Orders"))
                                    }
                                    if (data.hasCancelTxn == true) {
                                        this.add(TransactionsItem.Subtitle("Cancelled/Failed Orders"))
                                    }
                                    // The down-arrow row sits between the subtitles and the
                                    // completed orders and appears only when there are completed
                                    // orders.
                                    if (!data.completedTxn.isNullOrEmpty()) {
                                        this.add(TransactionsItem.SubtitleDownArrow())
                                    }
                                }
                                data.completedTxn?.forEach {
                                    when (it.cardId) {
                                        1 -> this.add(
                                            TransactionsItem.Transaction(it)
                                        )
                                        2 -> this.add(
                                            TransactionsItem.SwitchTransaction(it)
                                        )
                                        3 -> {
                                            this.add(TransactionsItem.Transaction(it))
                                        }
                                    }
                                }
                                // The empty state is added only when nothing else was added on
                                // page 1: if hasPendingTxn is true but completedTxn is empty, the
                                // list already holds a Subtitle, isEmpty is false, and no
                                // EmptyState row appears.
                                if (isEmpty() && page == 1) {
                                    data.emptyStateData?.let {
                                        this.add(TransactionsItem.EmptyState(it))
                                    }
                                }
                            }, isHardRefresh))
                        }
                        // upcoming orders, grouped by order type
                        2 -> {
                            val data = result.data.data
                            UiState.Success(TransactionListDataViewState(mutableListOf<TransactionsItem>().apply {
                                // Each upcoming category becomes one CollapsibleHeader with a
                                // fixed title, added in this order: SIP, STP, SWP, Switch,
                                // Lumpsum, Flexi-SIP; a null or empty category adds nothing, and
                                // cardIds map as in stage 0.
                                data.upcomingTxn?.sipOrders?.takeIf { it.isNotEmpty() }?.let { orders ->
                                    val orderItems = mutableListOf<TransactionsItem>()
                                    orders.forEach {
                                        when (it.cardId) {
                                            1 -> orderItems.add(TransactionsItem.Transaction(it))
                                            2 -> orderItems.add(TransactionsItem.SwitchTransaction(it))
                                            3 -> orderItems.add(TransactionsItem.Transaction(it))
                                        }
                                    }
                                    this.add(TransactionsItem.CollapsibleHeader("SIP Orders", orderItems))
                                }

                                data.upcomingTxn?.stpOrders?.takeIf { it.isNotEmpty() }?.let { orders ->
                                    val orderItems = mutableListOf<TransactionsItem>()
                                    orders.forEach {
                                        when (it.cardId) {
                                            1 -> orderItems.add(TransactionsItem.Transaction(it))
                                            2 -> orderItems.add(TransactionsItem.SwitchTransaction(it))
                                            3 -> orderItems.add(TransactionsItem.Transaction(it))
                                        }
                                    }
                                    this.add(TransactionsItem.CollapsibleHeader("STP Orders", orderItems))
                                }

                                data.upcomingTxn?.swpOrders?.takeIf { it.isNotEmpty() }?.let { orders ->
                                    val orderItems = mutableListOf<TransactionsItem>()
                                    orders.forEach {
                                        when (it.cardId) {
                                            1 -> orderItems.add(TransactionsItem.Transaction(it))
                                            2 -> orderItems.add(TransactionsItem.SwitchTransaction(it))
                                            3 -> orderItems.add(TransactionsItem.Transaction(it))
                                        }
                                    }
                                    this.add(TransactionsItem.CollapsibleHeader("SWP Orders", orderItems))
                                }

                                data.upcomingTxn?.switchOrders?.takeIf { it.isNotEmpty() }?.let { orders ->
                                    val orderItems = mutableListOf<TransactionsItem>()
                                    orders.forEach {
                                        when (it.cardId) {
                                            1 -> orderItems.add(TransactionsItem.Transaction(it))
                                            2 -> orderItems.add(TransactionsItem.SwitchTransaction(it))
                                            3 -> orderItems.add(TransactionsItem.Transaction(it))
                                        }
                                    }
                                    this.add(TransactionsItem.CollapsibleHeader("Switch Orders", orderItems))
                                }

                                data.upcomingTxn?.lumpsumOrders?.takeIf { it.isNotEmpty() }?.let { orders ->
                                    val orderItems = mutableListOf<TransactionsItem>()
                                    orders.forEach {
                                        when (it.cardId) {
                                            1 -> orderItems.add(TransactionsItem.Transaction(it))
                                            2 -> orderItems.add(TransactionsItem.SwitchTransaction(it))
                                            3 -> orderItems.add(TransactionsItem.Transaction(it))
                                        }
                                    }
                                    this.add(TransactionsItem.CollapsibleHeader("Lumpsum Orders", orderItems))
                                }

                                // melnoZaOrders is shown under the Flexi-SIP Orders heading.
                                data.upcomingTxn?.melnoZaOrders?.takeIf { it.isNotEmpty() }?.let { orders ->
                                    val orderItems = mutableListOf<TransactionsItem>()
                                    orders.forEach {
                                        when (it.cardId) {
                                            1 -> orderItems.add(TransactionsItem.Transaction(it))
                                            2 -> orderItems.add(TransactionsItem.SwitchTransaction(it))
                                            3 -> orderItems.add(TransactionsItem.Transaction(it))
                                        }
                                    }
                                    this.add(TransactionsItem.CollapsibleHeader("Flexi-SIP Orders", orderItems))
                                }

                            }, isHardRefresh))
                        }
                        // cancelled orders, grouped by title
                        3 -> {
                            val data = result.data.data
                            UiState.Success(TransactionListDataViewState(mutableListOf<TransactionsItem>().apply {
                                // Same grouping as stage 0, applied to canceledTxn.
                                data.canceledTxn?.forEach {
                                    val orderList = it.orderList
                                    if (!orderList.isNullOrEmpty()) {
                                        val orderItems = mutableListOf<TransactionsItem>()
                                        orderList.forEach { item ->
                                            when (item.cardId) {
                                                1 -> orderItems.add(TransactionsItem.Transaction(item))
                                                2 -> orderItems.add(TransactionsItem.SwitchTransaction(item))
                                                3 -> orderItems.add(TransactionsItem.Transaction(item))
                                            }
                                        }
                                        this.add(TransactionsItem.CollapsibleHeader(it.title ?: "", orderItems))
                                    }
                                }
                            }, isHardRefresh))
                        }
                        else -> {
                            // Reached only for a stage outside 0 to 3, after the response itself
                            // has already succeeded.
                            UiState.Failure("Something went wrong")
                        }
                    }
                    // One post covers every stage, so a successful response replaces Idle with
                    // either Success or Failure.
                    stateLiveData.postValue(uiState)
                }
                is Result.Error -> stateLiveData.postValue(UiState.Failure(result.error.message))
                is Result.SuccessWithNoContent -> stateLiveData.postValue(
                    UiState.Failure("Something went wrong. Please try again later.")
                )
            }
        }

    }

    /**
     * Carries the built rows and echoes the request's isHardRefresh back to observers; items is
     * the mutable list built in fetchListingData.
     */
    data class TransactionListDataViewState(
        val items: MutableList<TransactionsItem>,
        val isHardRefresh: Boolean,
    )

}
