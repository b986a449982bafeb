/*
 * Holds the state of the PPF and NPS portfolio screen: it fetches the asset overview, keeps the
 * year filters and the selection, and publishes the summary header, title, list, loader and
 * refresh-header streams for the activity to observe. Loading starts in the constructor, where
 * fetchDetails asks the repository and then hands the data to a continuation that fills the
 * header, filters and list. List builds run off the main thread, and only the latest one is shown.
 * Taps from the screen's handlers come back through onAddClicked and onDeleteTransactionClicked,
 * which post events or reload the details.
 */
package feature.aif.ui.other.ppf

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.data.coroutines.CommonRepository
import com.raltanex.common.model.EmailRefreshResponse
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.aif.model.other.OtherAssetDetailData
import feature.aif.model.other.OtherAssetDetailResponse
import feature.aif.model.other.Projection
import `in`.raltanex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import dashboard.card.DynamicCard
import feature.aif.model.other.Transaction
import ppf.portfolio.DynamicCardCloseCoroutine
import ppf.portfolio.FetchRefreshPreferenceCoroutine
import ppf.portfolio.HeaderData
import ppf.portfolio.stopTransactionCoroutine
import ppf.portfolio.RefreshHeaderData
import ppf.portfolio.ResponseContinuation
import otherasset.OtherAssetRepository
import transaction2.FinancialYear
import transaction2.TransactionEvent
import transaction2.TransactionViewModel

class PpfPortfolioViewModel(
    internal val type: String,
    internal val repo: OtherAssetRepository,
    val commonRepo: CommonRepository,
    app: BaseApplication,
): TransactionViewModel(app) {

    var selectedFilterId: Int? = null
    var filters: Map<String, FinancialYear>? = null

    /** [filters] as the screen reads it: no filters is an empty map. */
    var filterList: Map<String, FinancialYear>
        get() = filters.orEmpty()
        set(value) {
            filters = value
        }
    /**
     * Set by the filter handler; it is null when the picked label has no year in the filter map.
     */
    var selectedFilter: FinancialYear? = null
    /**
     * Holds the overview data once fetchDetails succeeds, and reading it before then throws;
     * getAssetTitle and the refresh header check isInitialized before reading it.
     */
    lateinit var response: OtherAssetDetailData
    /**
     * Holds the latest refresh preferences; it is cleared whenever the refresh header yields null
     * and at the start of refreshEmailPreferences.
     */
    internal var emailRefresh: EmailRefreshResponse? = null

    init {
        // Runs alongside the overview load started by the later init block.
        viewModelScope.launch { repo.setNpsCommonChoicesMapping() }
    }

    internal val resultLiveData = MutableLiveData<HeaderData>()
    val results: MutableLiveData<HeaderData> = resultLiveData

    val errorLiveData = MutableLiveData<Any?>(null)

    internal val titleLiveData = MutableLiveData<String?>(null)
    val title: LiveData<String?> = titleLiveData.distinctUntilChanged()

    private val transactionsLiveData = MutableLiveData<List<ListItem>>()
    val transactions: MutableLiveData<List<ListItem>> = transactionsLiveData

    private val loadingLiveData = MutableLiveData<Boolean>()
    val loading: MutableLiveData<Boolean> = loadingLiveData

    // Header refresh info; only built once the asset details are loaded
    val emailRefreshLiveData: LiveData<RefreshHeaderData?> = commonRepo.getCachedLiveData("/user/refresh-preferences/9")
        .map { res ->
            if (res is Result.Success<*>){
                // The mapping runs only while the stream is observed. Before response is set, each
                // answer yields null; after that, a success stores the preferences and also starts
                // a list build.
                if (!this::response.isInitialized) {
                    emailRefresh = null
                    null
                } else {
                    emailRefresh = res.data as EmailRefreshResponse?
                    viewModelScope.launch { loadTransactions(false) }

                    // A missing portfolioRefresh shows "--" for both dates, and the remaining
                    // minutes come from the first data entry, which is null when that list is
                    // empty or absent.
                    RefreshHeaderData(
                        (res.data as EmailRefreshResponse).portfolioRefresh?.lastAutoRefreshDate ?: "--",
                        (res.data as EmailRefreshResponse).portfolioRefresh?.nextAutoRefreshDate ?: "--",
                        (res.data as EmailRefreshResponse).data?.firstOrNull()?.remainingMins
                    )
                }
            }
            else {
                // Any answer other than a success clears the header.
                emailRefresh = null
                null
            }

        }

    private val showAddButtonLiveData = MutableLiveData<Boolean>()
    val showAddButton: MutableLiveData<Boolean> = showAddButtonLiveData

    // The same streams under the names the portfolio screen observes them by.
    val adapterListLiveData: LiveData<List<ListItem>> = transactionsLiveData
    val refreshLayoutLiveData: LiveData<Boolean> = loadingLiveData
    val summaryLiveData: LiveData<HeaderData> = resultLiveData
    /** The add-action tag ("tag_add_transaction", "tag_nps_assure", ...); null or blank: no account. */
    val headerLiveData: LiveData<String?> = title
    val addTagLiveData: LiveData<String?> = title
    /** True once an NPS refresh request was accepted. */
    val refreshSuccessLiveData: LiveData<Boolean> = showAddButtonLiveData
    /** The projection item of the current list, null when the list has none. */
    val projectionLiveData: LiveData<Projection?> = transactionsLiveData.map { list ->
        list.filterIsInstance<ListItem.ProjectionItem>().firstOrNull()?.data
    }

    /**
     * Runs after every property initializer above it, in declaration order, so the streams the
     * load writes already exist; the loader is shown and no refresh flag is passed.
     */
    init {
        fetchDetails(true, false)
    }

    internal suspend fun refreshEmailPreferences() {
        emailRefresh = null
        // The cached preferences are cleared on the IO dispatcher before the fetch starts.
        withContext(Dispatchers.IO) { commonRepo.clearCacheByPrefix("/user/refresh-preferences/9") }
        FetchRefreshPreferenceCoroutine(this)()
    }

    fun refreshPortfolio() {
        viewModelScope.launch { refreshEmailPreferences() }
    }

    /** Counts the calls of loadTransactions; each call's build knows whether a later call followed. */
    private var listLoads = 0

    // Builds the list items off the main thread
    suspend fun loadTransactions(showLoading: Boolean) {
        // Two overlapping calls take 1 and 2; when the first one ends, listLoads is already 2, so
        // its list is dropped.
        val load = ++listLoads
        val transactionsList = withContext(Dispatchers.Default) {
            // Null items from the build are dropped before the list is posted.
            UpdateAdapterListSuspend(this@PpfPortfolioViewModel)().filterNotNull()
        }
        // withContext returns to the caller's dispatcher, and setting a LiveData value needs the
        // main thread, so callers must be on it. Builds overlap (the refresh header's answer starts
        // one while the details' own is under way), so only the latest call's list is shown: an
        // earlier one was built from older state (e.g. before the year filter was chosen) and may
        // finish last.
        if (load == listLoads) transactionsLiveData.value = transactionsList

        // In this class, loadingLiveData is only ever set, to false, here.
        if (showLoading) loadingLiveData.value = false
    }

    fun fetchDetails(showLoading: Boolean, refresh: Boolean) {
        // retry() starts the loader, and each result branch below calls refresh() first, so the
        // loader ends however the call goes.
        if (showLoading) retry()
        viewModelScope.launch {
            val response = RemoteSource.safeApiCall { repo.getOverview(type) }
            when (response) {
                is Result.Success -> {
                    refresh()
                    // A success with null data stops here, after refresh() has already ended the
                    // loader.
                    val data = (response.data as OtherAssetDetailResponse).data
                    viewModelScope.launch {
                        if (data != null) {
                            // Sets response first, then the refresh header, the year filters, the
                            // summary header and the list.
                            ResponseContinuation(this@PpfPortfolioViewModel, data, refresh).invoke()
                        }
                    }
                }
                is Result.Error -> {
                    refresh()
                    showError(response.error.message)
                }
                is Result.SuccessWithNoContent -> {
                    refresh()
                    showError("Something went wrong. Please try again later.")
                }
            }

        }
    }

    // The loader follows the Retry/Refresh events, as in fetchDetails.
    fun showLoading() = retry()

    fun hideLoading() = refresh()

    suspend fun stopRecurringTransaction(transaction: Transaction) = stopTransactionCoroutine(transaction)

    suspend fun dismissCard(card: DynamicCard) = DynamicCardCloseCoroutine(card, this)()

    fun getAssetTitle(): String? {
        val displayName = if (this::response.isInitialized) response.displayName else null
        // With no display name, type "nps" gives "Nps".
        return displayName ?: type.capitalize()
    }

    fun getAppContext(): Context = getApplication<Application>()

    /**
     * This is an exact, case-sensitive match, and every other type takes the NPS side of the
     * tracking branches.
     */
    fun isPpf() = "ppf" == type

    fun onAddClicked(invoke: String) {
        // Level 1 opens the track-investment link, and level 2 opens the NPS details link for NPS
        // only; any other tag opens the add-transaction sheet titled by getAssetTitle.
        val event: TransactionEvent? = when {
            "tag_add_level_1" == invoke -> {
                if ("nps" == type) {
                    trackEvent("NPS Track Investment on Overview Scrn")
                    TransactionEvent.OpenDeepLink(HttpUrl.Builder().scheme("https").host(getAppContext().getString(R.string.deeplink_host_money)).addPathSegments("portfolio/track/nps").toString())
                } else {
                    trackEvent("PPF Track Investment on Overview Scrn")
                    // Reads response, so this branch needs the overview to have loaded.
                    TransactionEvent.OpenDeepLink(response.navlinks?.addData ?: "")
                }
            }
            "tag_add_level_2" == invoke -> {
                // For non-NPS types this branch yields no event, so nothing is posted.
                if ("nps" == type) {
                    trackEvent("NPS Overview Update NPS Details CTA Clic")
                    TransactionEvent.OpenDeepLink(HttpUrl.Builder().scheme("https").host(getAppContext().getString(R.string.deeplink_host_money)).addPathSegments("investments/nps/add/level2").toString())
                } else null
            }
            else -> {
                if (isPpf()) trackEvent("Add PPF Transaction clicked on PPF Overview Screen") else trackEvent("NPS Overview Add Txn CTA Clicked")
                TransactionEvent.OpenAddTransactionBottomSheet(getAssetTitle().orEmpty())
            }
        }
        // A null event posts nothing; otherwise the event is set as the events stream's value.
        event?.let(mutableEvents::setValue)
    }

    fun onDeleteTransactionClicked(data: ListItem.TransactionItem2) {
        if (data.isRecurring) {
            if (isPpf()) trackEvent("Delete clicked on Delete Rcurring Txn BS") else trackEvent(
                "NPS Delete on Delete Rcurring Txn BS"
            )
        } else {
            if (isPpf()) trackEvent("Delete CTA clicked on Delete Txn BS") else trackEvent("NPS Delete CTA clicked on Delete Txn BS")
        }

        // Shows the loader for the delete. A success reloads the details, which calls retry()
        // again and ends the loader once the overview returns.
        retry()
        viewModelScope.launch {
            val response = RemoteSource.safeApiCall {
                // Underlying transactions are deleted through their own repository call, and both
                // calls pass the transaction id and the asset type.
                if (!data.data.isUnderlyingTransaction()) repo.deleteTransaction(data.data.id, type) else {
                    repo.deleteUnderlyingTransaction(data.data.id, type)
                }
            }
            when (response) {
                is Result.Success<*>, Result.SuccessWithNoContent -> fetchDetails(true, false)
                is Result.Error -> {
                    refresh()
                    showError(response.error.message)
                }
                else -> {}
            }
        }
    }

    /**
     * && binds tighter than ||, so PPF is always true without reading response, while NPS needs
     * response set and an input flow of 1.
     */
    fun isInputFlowOne(): Boolean = "ppf" == type || "nps" == type && response.inputFlow == 1
}
