/*
 * Logs the infoCTAEH click event through AnalyticsTracker, then opens that CTA's Android deeplink
 * if it is non-empty.
 */
package app.stocks.foreignorder

import feature.stocks.models.response.OrderForeignStocksTriggerPriceDataConfig
import app.ui.AnalyticsTracker

internal class InfoCtaEhDeeplinkAction(
        private val config: OrderForeignStocksTriggerPriceDataConfig?,
        private val fragment: OrderForeignStocksFragment
) : Function0<Unit> {
    override fun invoke() {
        val eventName = config?.infoCTAEH?.clickEventName
        val props = config?.infoCTAEH?.clickEventProps?.let { eventProps ->
            eventProps.toMap()
        }
        // Tracking runs even when the config is null, with a null name and null props; the
        // deeplink step does not depend on it.
        AnalyticsTracker.trackEvent(fragment, eventName, props)
        config?.infoCTAEH?.request?.navlink?.android?.takeIf { it.isNotEmpty() }?.let {
            fragment.openDeeplink(it)
        }
    }
}
