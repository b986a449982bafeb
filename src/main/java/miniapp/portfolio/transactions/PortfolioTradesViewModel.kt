/*
 * Holds the transaction list screen's state. fetchWidgetById launches a coroutine that first emits
 * a cached config through liveData and then the fetched one. cacheKey is set before each emission
 * so the observer can tell cached data from fresh data. requestCount is not changed in this class;
 * the observer increments it.
 */
package miniapp.portfolio.transactions

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.investments.stockdetail.GetStockPortfolioWidgetsUseCase
import app.investments.stockdetail.PortfolioDataSource
import app.investments.stockdetail.PortfolioEventListener
import app.investments.stockdetail.WidgetsStocksRepo
import app.viewmodel.SecondaryServiceViewModel
import app.livedata.SingleLiveEvent
import com.raltanex.common.investments.model.WidgetDataResponse
import com.raltanex.core.rest.data.Result
import app.config.WidgetConfig

class PortfolioTradesViewModel constructor(
    application: Application,
    repository: WidgetsStocksRepo,
    private val presenterBinder: GetStockPortfolioWidgetsUseCase
) : SecondaryServiceViewModel(application), PortfolioEventListener {
    var requestCount = 0
    internal val repository: PortfolioDataSource = repository
    var cacheKey = "KEY_CACHE_DATA"
    val liveData = SingleLiveEvent<WidgetConfig>()

    /**
     * Shows any cached transactions config, then loads page pageNo of the widget from url.
     */
    fun fetchWidgetById(widgetId: Int, pageNo: Int?, url: String?) {
        // Runs in viewModelScope, so the load is cancelled when the view model is cleared.
        viewModelScope.launch { FetchWidgetByIdLambda(this@PortfolioTradesViewModel, widgetId, pageNo, url)() }
    }

    suspend fun fetchWidget(
        widgetId: Int,
        optionalId: Int?,
        pageName: String?
    ) {
        // Only a Success with non-null data is published; errors and empty responses leave the
        // current liveData value unchanged.
        when (val result = repository.fetchPagedStocksDefault(
            widgetId,
            optionalId,
            null,
            pageName
        )) {
            is Result.Success -> {
                (result.data as WidgetDataResponse).data?.let {
                    cacheKey = "KEY_FRESH_DATA"
                    liveData.value = it
                    repository.updateStockWatchlistState(
                        it,
                        true
                    )
                }
            }
            else -> {}
        }
    }

    override fun updateView(widgetType: Int) {
    }

    override fun onCleared() {
        // Detaches the listener and cancels any fetch in progress on the use case.
        presenterBinder.listener = null
        presenterBinder.cancelFetch()
    }
}
