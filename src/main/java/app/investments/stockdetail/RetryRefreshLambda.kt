package app.investments.stockdetail

/**
 * Calls refresh on the fragment's lazily created view model.
 */
internal class RetryRefreshLambda(private val owner: StockCategoryFragment) : () -> Unit {
    override fun invoke() {
        // Reading value creates the view model if nothing has accessed it before.
        owner.analyticsViewModel.refresh()
    }
}
