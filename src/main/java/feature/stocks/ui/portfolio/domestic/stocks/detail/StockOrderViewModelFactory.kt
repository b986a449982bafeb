/*
 * Builds a StockOrderViewModel from the activity's application and viewModelDependencies() each
 * time it is invoked as a no-argument function.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

class StockOrderViewModelFactory(
    private val activity: StockOrderActivityNew
) : Function0<StockOrderViewModel> {
    override fun invoke(): StockOrderViewModel {
        return StockOrderViewModel(
            activity.application,
            activity.viewModelDependencies(),
        )
    }
}
