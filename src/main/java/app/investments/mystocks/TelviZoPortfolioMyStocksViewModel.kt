/*
 * Holds the state of the my-stocks widget. fetchWidgetDataById first publishes any locally stored
 * config and then fetches the first page remotely, so observers can receive two values in a row.
 * Each published value is paired with cacheKey, which the config handler reads to decide whether
 * to reset its list.
 */
package app.investments.mystocks

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config.WidgetConfig
import app.investments.stockdetail.GetStockPortfolioWidgetsUseCase
import app.investments.stockdetail.PortfolioDataSource
import app.investments.stockdetail.PortfolioEventListener
import app.investments.stockdetail.WidgetsStocksRepo
import app.viewmodel.SecondaryServiceViewModel
import com.raltanex.core.rest.data.Result
import kotlinx.coroutines.launch

class TelviZoPortfolioMyStocksViewModel(
    application: Application,
    repo: WidgetsStocksRepo,
    private val stateHandler: GetStockPortfolioWidgetsUseCase
) : SecondaryServiceViewModel(application), PortfolioEventListener {

    val repository: PortfolioDataSource = repo
    var isLoading: Boolean = false
    /**
     * This is set before each liveData assignment, so an observer that reads it sees the key for
     * that value.
     */
    var cacheKey = KEY_CACHE_DATA
    val liveData = MutableLiveData<WidgetConfig>()

    override fun updateView(widgetType: Int) {}

    fun fetchWidgetDataById(
        tabId: Int,
        widgetUrl: String?
    ) {
        viewModelScope.launch {
            repository.getMyStocksWidgetConfig()?.let {
                //fetch from the local config
                cacheKey = KEY_CACHE_DATA
                liveData.value = it
            }
            //fetch data from the remote
            fetchWidget(
                tabId,
                null,
                widgetUrl
            )
        }
    }

    /**
     * Requests page [page] of the widget and shows it when it arrives; the cached config is not
     * read again.
     */
    fun loadMore(tabId: Int, page: Int, widgetUrl: String?) {
        viewModelScope.launch { fetchWidget(tabId, page, widgetUrl) }
    }

    /**
     * Fetches with no sort field. On success with non-null data it publishes under KEY_FRESH_DATA,
     * which makes the handler replace the list, and then passes the same config to
     * updateStockWatchlistState. A failure publishes nothing.
     */
    private suspend fun fetchWidget(
        tabId: Int,
        cursor: Int?,
        sortOrder: String?
    ) {
        val result = repository.fetchPagedStocks(
            tabId,
            cursor,
            null,
            sortOrder
        )
        if (result is Result.Success) {
            if (result.data.data != null) {
                result.data.data?.let {
                    cacheKey = KEY_FRESH_DATA
                    liveData.value = it
                    repository.updateStockWatchlistState(
                        it,
                        true
                    )
                }
            }
        }
    }

    /**
     * Detaches the listener and cancels the use case's fetch when the view model is destroyed.
     */
    override fun onCleared() {
        stateHandler.listener = null
        stateHandler.cancelFetch()
    }
}
