/*
 * Loads the user's fund transfer history page by page and publishes it as one flat list of month
 * headers and transfer rows. Construction starts the first fetch; each fetchFundTransferHistory
 * call sends the current page and limit and merges a successful response into the items gathered
 * so far, with trxnListByMonth recording which months already have a header. isLoading and hasMore
 * are exposed for whoever drives pagination, and an empty response sets hasMore to false.
 */
package app.tordaria.fundhistory

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.extensions.scopeFor
import app.data.coroutines.fetchTordaRiaFundTransactions
import app.livedata.SingleLiveEvent
import app.resource.UiState
import app.viewmodel.SecondaryServiceViewModel
import feature.stocks.models.response.TordaRiaWalletInfoResponse.TrxnList
import com.raltanex.common.investments.model.NotificationBannerResponse
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.stocks.models.response.TordariaProfileItem
import feature.stocks.models.response.DwProfileViewState
import kotlinx.coroutines.launch

class TordariaProfileFundHistoryViewModel(application: Application) : SecondaryServiceViewModel(application) {

    val viewState = MutableLiveData<UiState<DwProfileViewState>>()
    /**
     * The same LiveData object as viewState, not a copy.
     */
    val state: MutableLiveData<UiState<DwProfileViewState>> = viewState

    /**
     * Reading value at once creates the event holder during construction, just as a plain field
     * would.
     */
    val notificationBanner = lazy { SingleLiveEvent<UiState<NotificationBannerResponse>>() }.value
    /**
     * Sent as the page parameter on every fetch; nothing in this class changes it, so the next
     * page is chosen by setting it before calling fetchFundTransferHistory.
     */
    var page = PAGE_NO
    private val pageSize = PAGE_SIZE
    private val requestParams: MutableMap<String, Any> = mutableMapOf()
    /**
     * Keeps months in the order they first arrive; only its keys decide whether a header is added,
     * and a repeated month's value is replaced by the newest page's rows.
     */
    private val trxnListByMonth = linkedMapOf<String?, List<TrxnList?>?>()
    var hasMore: Boolean = true
    var isLoading: Boolean = false

    /**
     * Never cleared, so it grows across pages and each success publishes every item fetched since
     * construction.
     */
    private val items = arrayListOf<TordariaProfileItem>()


    companion object {
        private const val PAGE_NO = 1
        private const val PAGE_SIZE = 20
    }

    init {
        // The first page is requested as soon as the view model is built, with page 1 and limit
        // 20.
        fetchFundTransferHistory()
    }

    fun fetchFundTransferHistory() {
        // Stays true until a Success or Error arrives; any other Result leaves it true and
        // viewState untouched.
        isLoading = true
        // The map is reused, so each call overwrites both keys rather than adding new ones.
        requestParams["page"] = page
        requestParams["limit"] = pageSize
        scopeFor().launch {
            when (val response = RemoteSource.safeApiCall { user.fetchTordaRiaFundTransactions(params = requestParams) }) {
                is Result.Success -> {
                    isLoading = false
                    val tordariaFundHistory = response.data
                    //transactions list
                    val fundHistoryList = arrayListOf<TordariaProfileItem>()
                    // Only the first month's name is checked; a missing or empty list, or a blank
                    // first month, is taken as the end of the data.
                    if(tordariaFundHistory?.monthlyTransactions.isNullOrEmpty().not() &&
                        tordariaFundHistory?.monthlyTransactions?.getOrNull(0)?.month.isNullOrEmpty().not()){
                        tordariaFundHistory?.monthlyTransactions?.forEach { monthlyTransaction ->
                            when {
                                // A month already seen continues from an earlier page, so its rows
                                // are appended without a second header. Example: page 1 gives May
                                // (2 rows) and April (1), page 2 gives April (3) and March (1);
                                // items becomes May header, 2 rows, April header, 4 rows, March
                                // header, 1 row, 10 in all.
                                trxnListByMonth.containsKey(monthlyTransaction?.month) -> {
                                    monthlyTransaction?.trxnList?.let {
                                        monthlyTransaction.month?.let { trxn ->
                                            trxnListByMonth.put(trxn, it)
                                        }
                                    }
                                    monthlyTransaction?.trxnList?.forEach {
                                        items.add(
                                            TordariaProfileItem.FundTransferInfo(
                                                currency = it.currency,
                                                created = it.created,
                                                status = it.status,
                                                color = it.color,
                                                cardTitle = it.cardTitle,
                                                amount = it.amount,
                                                logo = it.logo,
                                                fundTransferID = it.fundTransferID,
                                                id = it.id,
                                                remittanceID = it.remittanceID,
                                                rupeeAmount = it.rupeeAmount,
                                                trxnType = it.trxnType,
                                                updated = it.updated,
                                                userID = it.userID,
                                                navlink = it.navlink
                                            )
                                        )
                                    }
                                }
                                // Entries with a null month, or a new month with a null trxnList,
                                // match neither branch and add nothing.
                                monthlyTransaction?.month != null &&
                                        monthlyTransaction.trxnList != null -> {
                                    monthlyTransaction?.trxnList?.let { trxn ->
                                        trxnListByMonth.put(
                                            monthlyTransaction.month!!,
                                            trxn
                                        )
                                    }

                                    items.add(
                                        TordariaProfileItem.Subtitle(
                                            title = monthlyTransaction?.month!!
                                        )
                                    )
                                    monthlyTransaction.trxnList?.forEach {
                                        items.add(
                                            TordariaProfileItem.FundTransferInfo(
                                                currency = it.currency,
                                                created = it.created,
                                                status = it.status,
                                                color = it.color,
                                                cardTitle = it.cardTitle,
                                                amount = it.amount,
                                                logo = it.logo,
                                                fundTransferID = it.fundTransferID,
                                                id = it.id,
                                                remittanceID = it.remittanceID,
                                                rupeeAmount = it.rupeeAmount,
                                                trxnType = it.trxnType,
                                                updated = it.updated,
                                                userID = it.userID,
                                                navlink = it.navlink
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        // Copying into a fresh list keeps the published value apart from the list
                        // later pages append to.
                        fundHistoryList.addAll(items)
                        val viewState = DwProfileViewState.ItemList(fundHistoryList)
                        // The qualifier is needed because the local viewState above shadows the
                        // property.
                        this@TordariaProfileFundHistoryViewModel.viewState.value = UiState.Success(viewState)
                    }else{
                        // viewState is not updated here, so observers keep the last list;
                        // isLoading was already cleared above.
                        hasMore=false
                    }
                }
                is Result.Error -> {
                    isLoading = false
                    viewState.value = UiState.Failure(response.error.message)
                }
                else -> {}
            }
        }
    }

}
