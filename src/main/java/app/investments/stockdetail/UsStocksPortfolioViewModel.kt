/*
 * Holds the state of a US stocks portfolio screen and publishes widgets, the masthead and view
 * events through LiveData. refreshWidgets fetches data for portfolioId; on success the masthead
 * and widget list are reloaded and dynamic widgets are fetched. It also registers as the use
 * case's listener, so updateView can later reload either part. onCleared unregisters it and
 * cancels fetching.
 */
package app.investments.stockdetail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import com.raltanex.common.indwidget.ralvitia.model.MastheadDataSwitchViewState
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioMastHeadWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.UpdateLabelData
import com.raltanex.common.investments.model.MiniDorteRenViewState
import com.raltanex.common.investments.model.SwipeRefreshData
import com.raltanex.core.rest.data.Result
import kotlinx.coroutines.launch
import app.config.WidgetConfig

class UsStocksPortfolioViewModel(
    application: Application,
    val repository: GetStockPortfolioWidgetsUseCase
    ): AndroidViewModel(application), PortfolioEventListener {
    val widgetsLiveData = MutableLiveData<List<WidgetConfig?>?>()
    val mastheadConfigLiveData = MutableLiveData<MiniAppPortfolioMastHeadWidgetConfig?>()
    val updateLabelLiveData = MutableLiveData<UpdateLabelData?>()
    val mastheadSwitchLiveData = MutableLiveData<MastheadDataSwitchViewState?>()

    /**
     * A value of -1 means no batch, and refreshWidgets then passes a null batchId.
     */
    var selectedIndex = -1
    var portfolioId: String? = null
    var isFirstLoad = true
    var isRefreshing = false
    var isSwitching = false
    var isError = false
    /**
     * Starts as KEY_CACHE_DATA and becomes KEY_FRESH_DATA whenever the widget list is reloaded
     * from the repository.
     */
    var cacheKey = "KEY_CACHE_DATA"
    /** Whether the screen shows its navigation (back) view; set by the portfolio screen. */
    var showNavView = true
    /**
     * Written only through postSwipeRefresh; viewState exposes this same object.
     */
    private val viewStateLiveData = SingleLiveEvent<MiniDorteRenViewState?>()
    val viewState: SingleLiveEvent<MiniDorteRenViewState?> = viewStateLiveData

    override fun onCleared() {
        super.onCleared()
        // Drops the listener set by refreshWidgets so the use case stops calling back, then
        // cancels any fetch still running.
        repository.listener = null
        repository.cancelFetch()
    }

    override fun updateView(actionId: Int) {
        viewModelScope.launch {
            // Reload the widget list
            when (actionId) {
                // Action 5 reloads the widget list and action 6 reloads the masthead; any other id
                // launches a coroutine that does nothing.
                5 -> {
                    cacheKey = "KEY_FRESH_DATA"

                    val widgetList = PortfolioWidgetsLoader(repository).execute()
                    widgetsLiveData.value = widgetList
                }
            }
            // Reload the masthead
            when (actionId) {
                6 -> {
                    val mastheadDataSuspend = StockPortfolioMastheadWidgetSuspend(repository)
                    mastheadConfigLiveData.value = mastheadDataSuspend
                }
            }
        }
    }

    /**
     * This member shadows the top-level function of the same name, so it calls that function by
     * its full package path and returns the result.
     */
    private suspend fun StockPortfolioMastheadWidgetSuspend(repository: GetStockPortfolioWidgetsUseCase): MiniAppPortfolioMastHeadWidgetConfig? {
        return app.investments.stockdetail.StockPortfolioMastheadWidgetSuspend(repository)()
    }

    /** Set when a trade, account or fund broadcast asks for a fresh masthead. */
    var shouldRefreshMastHead = false

    /** Reloads the masthead shown as [config]; [config] stays when the reload gives none. */
    suspend fun updateMastHeadWidget(config: MiniAppPortfolioMastHeadWidgetConfig) {
        mastheadConfigLiveData.value = StockPortfolioMastheadWidgetSuspend(repository) ?: config
    }

    fun refreshWidgets(data: HashMap<String, String>?) {
        // Nothing happens when portfolioId is null or empty.
        portfolioId?.let {
            if (it.isNotEmpty()) {
                val batchId = if (selectedIndex == -1) null else selectedIndex
                viewModelScope.launch {
                    fetchAndCacheWidgets(it, batchId, data)
                }
                // Registered on every refresh so the use case can call updateView later; onCleared
                // clears it again.
                repository.listener = this
            }
        }
    }

    /**
     * Returns the raw fetch result whatever its type. Only a Success triggers the reloads; any
     * other result leaves the LiveData untouched.
     */
    suspend fun fetchAndCacheWidgets(portfolioId: String, batchId: Int?, postData: HashMap<String, String>?): Any? {
        val result = repository.repository.fetchWidgetData(portfolioId, postData?.toMutableMap())
        return when (result) {
            is Result.Success -> {
                handleWidgetsView()
                // Dynamic widgets are fetched after the base widgets are published, using the
                // current isFirstLoad, which this class never sets.
                FetchDynamicWidgetsIfAnyCoroutine(repository, batchId, isFirstLoad)(viewModelScope)
                result
            }
            else -> {
                result
            }
        }
    }

    /**
     * Publishes the masthead before the widget list, each after its own load; a null masthead is
     * published as null.
     */
    private suspend fun handleWidgetsView() {
        val mastheadDataSuspend = StockPortfolioMastheadWidgetSuspend(repository)
        mastheadConfigLiveData.value = mastheadDataSuspend
        cacheKey =
            "KEY_FRESH_DATA"
        val widgetList = PortfolioWidgetsLoader(repository).execute()
        widgetsLiveData.value = widgetList
    }

    /** Asks for the masthead in the chosen currency; the outcome goes to mastheadSwitchLiveData. */
    fun currencySwitch(isDollarSelected: Boolean) {
        viewModelScope.launch {
            CurrencySwitchCoroutine(this@UsStocksPortfolioViewModel, isDollarSelected).switchCurrency()
        }
    }

    /**
     * Emits a swipe-refresh event for the given batch to viewState observers.
     */
    fun postSwipeRefresh(batchId: Int) {
        viewStateLiveData.value = MiniDorteRenViewState(
            SwipeRefreshData(batchId)
        )
    }
}
