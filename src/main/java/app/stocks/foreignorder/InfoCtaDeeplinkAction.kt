/*
 * Opens the infoCTA Android deeplink from the trigger-price config. A null config, a missing link
 * or an empty string does nothing.
 */
package app.stocks.foreignorder

import feature.stocks.models.response.OrderForeignStocksTriggerPriceDataConfig

internal class InfoCtaDeeplinkAction(
        private val config: OrderForeignStocksTriggerPriceDataConfig?,
        private val fragment: OrderForeignStocksFragment
) : Function0<Unit> {
    override fun invoke() {
        config?.infoCTA?.request?.navlink?.android?.takeIf { it.isNotEmpty() }?.run {
            fragment.openDeeplink(this)
        }
    }
}
