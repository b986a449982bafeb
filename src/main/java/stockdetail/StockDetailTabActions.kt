package stockdetail

import android.content.Context
import androidx.lifecycle.Observer
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the stock page's tabs each time the page loads: the pager gets a tabs adapter over the
 * page's tab sections and the tab layout is joined to it. A page without tabs leaves them as they
 * are.
 */
class LoadStockpageTabsContinuation(
    private val fragment: StockDetailFragment,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.vm.pageState.observe(fragment.viewLifecycleOwner, Observer { page ->
            val tabs = page?.tabs?.tabs
            if (tabs.isNullOrEmpty()) return@Observer
            val adapter = fragment.TabsAdapter(ArrayList(tabs))
            fragment.tabsAdapter = adapter
            fragment.binding?.exploreViewPager?.adapter = adapter
            fragment.setupTabs(tabs)
        })
    }
}

/** Selects the tab a deep link's "tab" parameter names. */
class SelectTabAction(private val fragment: StockDetailFragment) : (String) -> Unit {
    override fun invoke(tab: String) {
        fragment.vm.updateTab(tab, false)
    }
}

/** Selects the tab a new intent to the open page names. */
class SelectNewIntentTabAction(private val fragment: StockDetailFragment) : (String) -> Unit {
    override fun invoke(tab: String) {
        fragment.vm.updateTab(tab, false)
    }
}
