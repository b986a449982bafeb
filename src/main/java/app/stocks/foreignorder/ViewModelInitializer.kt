package app.stocks.foreignorder

internal class ViewModelInitializer(
    private val fragment: OrderForeignStocksFragment
) : Function0<OrderForeignStocksViewModel> {

    /**
     * Builds the view model from the activity's Application; requireActivity throws if the
     * fragment is not attached.
     */
    override fun invoke(): OrderForeignStocksViewModel {
        val activity = fragment.requireActivity()
        val application = activity.application
        val newViewModel = OrderForeignStocksViewModel(application)
        return newViewModel
    }
}
