/*
 * Opens the infoCTA Android deeplink from the trigger-price config, just as InfoCtaDeeplinkAction
 * does, doing nothing on a null or empty link.
 */
package app.stocks.foreignorder

import feature.stocks.models.response.OrderForeignStocksTriggerPriceDataConfig

internal class InfoCtaFallbackDeeplinkAction(
        private val config: OrderForeignStocksTriggerPriceDataConfig?,
        private val fragment: OrderForeignStocksFragment
) : Function0<Unit> {
    override fun invoke() {
        config?.infoCTA?.request?.navlink?.android?.takeIf { it.isNotEmpty() }?.run { fragment.openDeeplink(this) }
    }
}
