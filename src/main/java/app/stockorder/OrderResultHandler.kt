package app.stockorder

import app.viewutil.LifecycleScopes
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailFragment

class OrderResultHandler(
    private val viewModel: StockDetailFragment
) : (StockDetailPageData?) -> Unit {

    override fun invoke(pageData: StockDetailPageData?) {
        // Null page data is ignored. Otherwise a job is launched in the scope obtained for
        // viewModel.
        pageData?.let {
            LifecycleScopes.of(viewModel).launchBlock(ObservePageDataJob(viewModel, pageData, null))
        }
    }
}
