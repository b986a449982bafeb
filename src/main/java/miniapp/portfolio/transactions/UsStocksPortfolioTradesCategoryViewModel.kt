/*
 * Loads one category of portfolio trades page by page from the widget repository and publishes
 * each result as a ViewState. setCategory selects the tab and category, and it resets paging when
 * either changes. fetchPage launches one request at a time. onResult appends the returned trades
 * and moves the page forward. The loading, emptyResult and endReached flags decide whether a later
 * fetchPage call may send another request.
 */
package miniapp.portfolio.transactions

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import app.viewmodel.SecondaryServiceViewModel
import app.widget.WidgetRepository
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioTransactionWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.PortfolioTransactionData
import com.raltanex.common.indwidget.ralvitia.model.TransactionCompletedItemData
import com.raltanex.common.indwidget.ralvitia.model.TransactionsCategoryEmptyItem
import com.raltanex.common.indwidget.ralvitia.model.TransactionsCategoryEmptyItemData
import com.raltanex.common.model.widget.WidgetDataResponse
import com.raltanex.core.rest.data.Result
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class UsStocksPortfolioTradesCategoryViewModel(
    application: Application,
    private val widgetsRepository: WidgetRepository,
    private val widgetId: Int,
    private val url: String?,
) : SecondaryServiceViewModel(application) {

    /**
     * Page number sent in the next request. It starts at 1 and rises only after a page that
     * returned trades.
     */
    private var page = 1
    var loading = false
    private var tabType = 0
    private var category = ""
    /**
     * Set when page 1 came back empty. The list then holds only the placeholder row, and fetchPage
     * stops for this category.
     */
    private var emptyResult = false
    /**
     * Set when a later page came back empty, which blocks any further fetchPage calls.
     */
    private var endReached = false
    private val items = arrayListOf<PortfolioTransactionData>()
    private val viewState = SingleLiveEvent<ViewState>()
    private var categoryId = ""
    private var fetchJob: Job? = null
    val viewStateLiveData: SingleLiveEvent<ViewState> = viewState

    /**
     * If the category id or tab type differs from the current one, the in-flight job is cancelled
     * and the paging state is cleared before anything is shown. For the same category, rows
     * already loaded are emitted again without a network call.
     */
    fun setCategory(tabType: Int, category: String, categoryId: String) {
        val isSameCategoryId = this.categoryId == categoryId
        if (!isSameCategoryId) {
            fetchJob?.cancel()
            loading = false
            items.clear()
            this.page = 1
            emptyResult = false
            endReached = false
            this.categoryId = categoryId
        }
        if (this.tabType != tabType) {
            fetchJob?.cancel()
            loading = false
            items.clear()
            this.page = 1
            emptyResult = false
            endReached = false
            this.tabType = tabType
        }
        this.category = category

        if (items.isNotEmpty()) {
            viewState.value = ViewState(showLoader = false, items = items)
        } else {
            fetchPage()
        }
    }

    fun fetchPage() {
        if (emptyResult || endReached) return
        if (loading) return
        // The loader state is emitted before the suspend call, and loading stays true until
        // onResult clears it.
        fetchJob = viewModelScope.launch {
            loading = true
            viewState.value = ViewState(showLoader = true)
            // With no url, the widget endpoint is queried by widgetId. Otherwise the same query
            // parameters are sent as an event to the given url.
            val result = if (url.isNullOrEmpty()) {
                val queryParams = buildQueryParams()
                widgetsRepository.fetchWidgetData(widgetId, queryParams, "")
            } else {
                widgetsRepository.sendWidgetEvent(url, "", queryParams = buildQueryParams())
            }
            // A job cancelled by setCategory drops its result, so rows from a previous category
            // are never appended to the freshly cleared list.
            if (!isActive) return@launch
            onResult(result)

        }
    }

    private fun buildQueryParams(): LinkedHashMap<String, String> {
        return linkedMapOf<String, String>().apply {
            // For example, page 2 of category "buy" with id "7" sends page=2, identifier=buy,
            // id=7. The id key is left out when categoryId is empty.
            put("page", this@UsStocksPortfolioTradesCategoryViewModel.page.toString())
            put("identifier", category)
            if(categoryId.isNotEmpty()){
                put("id", categoryId)
            }
        }
    }

    /**
     * Example: page 1 returns 3 trades, so items holds 3 rows and page becomes 2. Page 2 then
     * returns an empty list, so endReached is set and an empty ViewState is emitted.
     */
    fun onResult(result: Result<WidgetDataResponse>) {
        when (result) {
            is Result.Success -> {
                (result.data.data as? MiniAppPortfolioTransactionWidgetConfig)?.let { widgetConfig ->
                    val tradesList = widgetConfig.widgetData?.list
                    if (tradesList.isNullOrEmpty()) {
                        if (page == 1) {
                            emptyResult = true
                            items.add(TransactionsCategoryEmptyItemData(TransactionsCategoryEmptyItem("No transactions found in this category")))
                            viewState.value = ViewState(items = items)
                        } else {
                            endReached = true
                            viewState.value = ViewState()
                        }
                    } else {
                        page++
                        tradesList.forEach { trade ->
                            items.add(TransactionCompletedItemData(trade))
                        }
                        viewState.value = ViewState(items = items)
                    }
                }

                // This also runs when the data is not a MiniAppPortfolioTransactionWidgetConfig,
                // and in that case no state is emitted.
                loading = false
            }
            is Result.Error -> {
                viewState.value = ViewState(errorMessage = result.error.message)
                loading = false
            }

            is Result.SuccessWithNoContent -> {
                viewState.value = ViewState(errorMessage = "Something went wrong. Please try again later.")
                loading = false
            }
            else -> {

            }
        }
    }
}
