/*
 * Publishes each received string as the view model's next tickerUpdates event.
 */
package app.solnovia

class InSipPostStringAction(private val viewModel : InSipInvestmentViewModel) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        viewModel.tickerUpdates.value = p1
    }
}
