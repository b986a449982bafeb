/*
 * Opens the extended-hours CTA's Android deeplink from the order view model's config; a null or
 * empty link does nothing.
 */
package app.stocks.foreignorder

internal class ExtendedHoursDeeplinkAction(private val fragment: OrderForeignStocksFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.orderViewModel.configResponse?.extendedHoursData?.ehCTA?.request?.navlink?.android?.takeIf { it.isNotEmpty() }?.let {
            fragment.openDeeplink(it)
        }
    }
}
