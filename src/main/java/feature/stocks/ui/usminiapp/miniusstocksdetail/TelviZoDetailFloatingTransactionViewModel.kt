/*
 * Loads one widget's configuration through a PortfolioDataSource and exposes it as LiveData. Each
 * fetchWidgetDataById call launches on viewModelScope and posts the result's data only on
 * Result.Success with non-null data, so a failure leaves the last value in place. Clearing the
 * model detaches the use case's callback and cancels its scope.
 */
package feature.stocks.ui.usminiapp.miniusstocksdetail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.investments.stockdetail.GetStockDetailWidgetsUseCase
import app.investments.stockdetail.PortfolioDataSource
import app.investments.stockdetail.PortfolioEventListener
import app.viewmodel.SecondaryServiceViewModel
import com.raltanex.core.rest.data.Result
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.config.WidgetConfig

class TelviZoDetailFloatingTransactionViewModel(
  application: Application,
  private val repository: PortfolioDataSource,
  private val manager: GetStockDetailWidgetsUseCase,
) : SecondaryServiceViewModel(application), PortfolioEventListener {

    val widgetData = MutableLiveData<WidgetConfig?>()
    var refreshCount: Int = 0

    fun fetchWidgetDataById(
        actionId: Int,
        productId: String?,
        widgetUrl: String?,
        shouldPrioritizeURLOverWidgetId: Boolean?
    ) {
        viewModelScope.launch {
            // Fetches with no filters: three null arguments and an empty map, along with the id,
            // product id, URL and priority flag.
            when (val result = repository.fetchWidgetDataWithFilters(
                actionId,
                productId,
                null,
                null,
                null,
                linkedMapOf(),
                widgetUrl,
                shouldPrioritizeURLOverWidgetId
            )) {
                is Result.Success -> {
                    // postValue delivers on the main thread. If several fetches finish before it
                    // runs, observers see only the last value.
                    result.data.data?.let { widgetData.postValue(it) }
                }

                else -> {}
            }
        }
    }

    override fun updateView(widgetType: Int) {

    }


    override fun onCleared() {
        // Detach from the use case and stop its running work
        manager.callback = null
        manager.scope?.cancel()
        manager.scope = null
    }
}
