/*
 * Reacts to each new tab list. A non-blank bubble_id page parameter becomes the selected tab and
 * rebuilds the page URL. Then the tab section for the fragment's tabKey is checked for a page
 * update.
 */
package app.stockorder

import app.ui.isNotNullOrBlank
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailTabFragment
import kotlin.jvm.internal.Lambda

/** Routes the bubble id into the tab model, then wires up the tab page section. */
class BubbleIdObserver(private val presenter: StockDetailTabFragment) :
    Lambda<Unit>(1), (List<*>?) -> Unit {

    override fun invoke(tabs: List<*>?) {
        // A null list skips the update check as well. An empty list still reaches it.
        tabs ?: return
        presenter.pageViewModel.params?.get("bubble_id")?.takeIf { it.isNotNullOrBlank() }?.let { bubbleId ->
            presenter.tabViewModel.let { tabViewModel ->
                tabViewModel.selectedTabId = bubbleId
                // The URL is resolved from the same id that was just stored as selectedTabId.
                tabViewModel.pageUrl = tabViewModel.resolveUrlWithTabId(bubbleId)
            }
        }
        presenter.tabViewModel.handleIfPageShouldUpdate(presenter.pageViewModel.getTabSection(presenter.tabKey))
    }
}
