package app.stocks.foreignorder

internal class ExtendedHoursDeeplinkAction(private val fragment: OrderForeignStocksFragment) : Function0<Unit> {
    override fun invoke() {
        // Does nothing when any part of the link chain is null or empty.
        fragment.orderViewModel.orderConfig?.extendedHoursData?.ehCTA?.request?.navlink?.android?.takeIf { it.isNotEmpty() }?.let {
            fragment.openDeeplink(link = it)
        }
    }
}
