/*
 * Creates a StockTpinPromptViewModel from the activity's application each time this no-argument
 * function is invoked.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

class TpinPromptViewModelFactory (
    val activity: StockTpinPromptActivity,
) : Function0<StockTpinPromptViewModel> {
    override fun invoke(): StockTpinPromptViewModel {
        return StockTpinPromptViewModel(
            activity.application,
        )
    }
}
