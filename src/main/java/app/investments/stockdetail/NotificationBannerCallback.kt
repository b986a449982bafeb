package app.investments.stockdetail

/** Runs when the category screen's notification banner is dismissed: records that it was shown. */
internal class NotificationBannerCallback(private val fragment: StockCategoryFragment) : () -> Unit {
    override fun invoke() {
        fragment.analyticsViewModel.recordBannerShown()
    }
}
