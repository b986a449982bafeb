/*
 * Opens the infoCTAEH Android deeplink from the trigger-price config without logging any analytics
 * event; a null or empty link does nothing.
 */
package app.stocks.foreignorder

import feature.stocks.models.response.OrderForeignStocksTriggerPriceDataConfig

internal class InfoCtaEhNavigateAction(
        private val config: OrderForeignStocksTriggerPriceDataConfig?,
        private val fragment: OrderForeignStocksFragment
) : Function0<Unit> {
    override fun invoke() {
        config?.infoCTAEH?.request?.navlink?.android?.takeIf { it.isNotEmpty() }?.run {
            fragment.openDeeplink(this)
        }
    }
}
