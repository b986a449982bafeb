/*
 * Handles a tap on the stop-loss info CTA: logs the CTA's analytics event with its properties,
 * then opens its Android navlink through the host fragment when the link is not empty.
 */
package app.stocks.foreignorder

import app.ui.AnalyticsTracker
import feature.stocks.models.response.ProfitStopLossData

class StopLossInfoAction(
    private val host: OrderForeignStocksFragment,
    private val stopLossData: ProfitStopLossData
) : () -> Unit {

    override fun invoke() {
        val cta = stopLossData.infoCTA
        AnalyticsTracker.trackEvent(host, cta?.clickEventName, cta?.clickEventProps?.toMutableMap())
        val navLinkUrl = cta?.request?.navlink?.android
        if (!navLinkUrl.isNullOrEmpty())
            host.openDeeplink(navLinkUrl)
    }
}
