/*
 * For each non-null page data it receives, launches an observe-page-data job in the fragment's
 * lifecycle scope, so the job is cancelled when that lifecycle is destroyed; null is ignored.
 */
package app.stockorder

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailFragment

class OrderResultHandler(
    private val viewModel: StockDetailFragment
) : (StockDetailPageData?) -> Unit {

    override fun invoke(pageData: StockDetailPageData?) {
        pageData?.let {
            viewModel.lifecycleScope.launch { ObservePageDataJob(viewModel, pageData).run() }
        }
    }
}
