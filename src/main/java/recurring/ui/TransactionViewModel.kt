/*
 * Loads the details of one recurring transaction, picked by type and txnId, and exposes them as
 * HeaderData and a list of ListItem rows. fetchTransactions runs on construction and again after a
 * stop or delete. It calls the repository through safeApiCall, then builds the header and rows on
 * Dispatchers.Default and posts both LiveData values. Loader and error signals go through the base
 * view model's retry, refresh and showError.
 */
package recurring.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.api.RemoteSource
import feature.aif.ui.other.ppf.ListItem
import `in`.raltanex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import otherasset.OtherAssetRepository
import transaction2.TransactionViewModel as BaseTransactionViewModel
import utils.DateUtils

class TransactionViewModel(val type: String, val txnId: String, val repo: OtherAssetRepository, application: BaseApplication)
    : BaseTransactionViewModel(application) {
    /**
     * True only when the last successful fetch had status "Active" or "Not Processed", ignoring
     * case; an error or empty response leaves the earlier value in place.
     */
    @JvmField
    var isEligible = false
    val transactionsLiveData = MutableLiveData<List<ListItem>>()
    /**
     * Aliases of the same MutableLiveData instances, not read-only views, so writes through either
     * name reach the same observers.
     */
    val transactions: MutableLiveData<List<ListItem>> = transactionsLiveData
    val headerLiveData = MutableLiveData<HeaderData>()
    val header: MutableLiveData<HeaderData> = headerLiveData

    /**
     * Fetching starts as soon as the factory builds the model, with the loader shown.
     */
    init {
        fetchTransactions(true)
    }

    /** Reloads the details, as [fetchTransactions] does; the screen calls it on pull-to-refresh. */
    fun refresh(needLoader: Boolean) = fetchTransactions(needLoader)

    fun fetchTransactions(needLoader: Boolean) {
        // With needLoader false, the base retry() is skipped and the fetch runs without it.
        if (needLoader) retry()
        viewModelScope.launch {
        when (
            val result = RemoteSource.safeApiCall {
                repo.getRecurringDetails(type, txnId)
            }
        ) {
            is com.raltanex.core.rest.data.Result.Success -> {
                // This comparison ignores case, while HeaderBinder matches the status
                // case-sensitively for its chip style.
                isEligible = result.data.data.status.equals("Active", ignoreCase = true) || result.data.data.status.equals("Not Processed", ignoreCase = true)
                val data = result.data.data
                val listItems: MutableList<ListItem> = ArrayList()
                // The header and rows are built in a second coroutine, so their values are
                // published with postValue; the refresh() below is called without waiting for this
                // coroutine to finish.
                viewModelScope.launch {
                    withContext(Dispatchers.Default) {
                        val amount = data.investedAmount
                        // A date is formatted only when its calendar is non-null; otherwise null
                        // reaches HeaderData and is shown as "--".
                        val startDate: String? = data.startDateCalendar()?.time?.let { DateUtils.formatDate(it) }
                        val endDate: String? = data.endDateCalendar()?.time?.let { DateUtils.formatDate(it) }
                        val title = data.displayName
                        val status: String? = data.status
                        headerLiveData.postValue(HeaderData(amount, startDate, endDate, title, status))
                        val transactions = data.underlyingTransactions
                        // A null or empty list yields a single EmptyStateItem row, so a successful
                        // fetch never posts an empty list.
                        if (transactions.isNullOrEmpty()) {
                            listItems.add(ListItem.EmptyStateItem("There are no transactions.",
                                null, null, R.drawable.ic_rupee_symbol))
                        } else {
                            listItems.addAll(transactions.map {
                                // Any type other than "ppf" gets the NPS text; the second value of
                                // the pair is empty in both cases.
                                val pair = if (type == "ppf") {
                                    Pair("Edit Clicked on Txn of Recurring TDP", "")
                                } else {
                                    Pair("NPS Edit Clicked on Txn of Recurring TDP", "")
                                }
                                ListItem.TransactionItem2(it, false,
                                    pair, true
                                )
                            })
                        }
                        transactionsLiveData.postValue(listItems)
                    }
                }
                refresh()
            }
            is com.raltanex.core.rest.data.Result.Error -> {
                showError(result.error.message)
                refresh()
            }
            is com.raltanex.core.rest.data.Result.SuccessWithNoContent -> {
                // A response with no content is treated as a failure here, while stopTransaction
                // and deleteTransaction count it as success.
                showError("Something went wrong. Please try again later.")
                refresh()
            }
        }
         }
    }
}
