package feature.stocks.ui.portfolio.domestic.stocks.detail

import com.raltanex.core.rest.data.Result
import feature.stocks.models.response.StockDetailPageResponse
import app.stockorder.IndStockDetailTabsData
import app.ui.isNotNullOrBlank

internal class TabsLoader(
    private val model: StockDetailPageViewModel,
    private val result: Result<StockDetailPageResponse>,
) {

    fun load(): IndStockDetailTabsData {
        // Throws unless result is a Result.Success.
        val data = (result as Result.Success).data.data
        if (model.pendingTabId.isNotNullOrBlank()) {
            // if a tab id is pending, make that the default
            var match = false
            // Titles are tried first, and tabIds only when no title matched; null tabs are
            // dropped.
            data?.tabSection?.asSequence()?.mapNotNull { tab ->
                if (tab?.title.equals(model.pendingTabId, ignoreCase = true)) {
                    match = true
                    tab?.copy(isSelected = true)
                } else {
                    // make sure only one tab is default
                    tab?.copy(isSelected = false)
                }
            }?.toList()?.run {
                // When nothing matched, these copies are discarded and the tabs keep their own
                // default flags.
                if (match) {
                    return IndStockDetailTabsData(tabs = this)
                }
            }
            // checking tabId incase title does not match
            data?.tabSection?.asSequence()?.mapNotNull {
                if (it?.tabId.equals(model.pendingTabId, ignoreCase = true)) {
                    match = true
                    it?.copy(isSelected = true)
                } else {
                    it?.copy(isSelected = false)
                }
            }?.toList()?.run {
                if (match) {
                    return IndStockDetailTabsData(tabs = this)
                }
            }
        }
        // no pending tab matched: keep the tabs as they are
        return IndStockDetailTabsData(tabs = data?.tabSection?.filterNotNull() ?: listOf())
    }
}
