/*
 * Starts a coroutine on the fragment's lifecycle scope that hands each non-null tab data object to
 * observeDataTabCoroutine; null data launches nothing.
 */
package app.stockorder

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailTabFragment

class DetailDataCollector(
    private val fragment: StockDetailTabFragment
) : (StockDetailPageTabData?) -> Unit {

    override fun invoke(data: StockDetailPageTabData?) {
        data?.let {
            fragment.lifecycleScope.launch {
                fragment.observeDataTabCoroutine(fragment, it)
            }
        }
    }
}
