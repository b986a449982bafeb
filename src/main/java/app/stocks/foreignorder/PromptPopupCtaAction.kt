/*
 * Logs the prompt's primary CTA event name if present and opens its Android deeplink through the
 * host activity. Without a primary CTA, nothing happens.
 */
package app.stocks.foreignorder

import com.raltanex.common.investments.model.PromptData
import analytics.AnalyticsHelper
import app.ui.AppUtils

internal class PromptPopupCtaAction(
        private val promptData: PromptData,
        private val fragment: OrderForeignStocksFragment
) : Function0<Unit> {
    override fun invoke() {
        promptData.popUpCta?.primary?.also { cta ->
            cta.eventName?.run { AnalyticsHelper.logEvent(fragment, this) }
            cta.request?.navlink?.android?.let { link ->
                fragment.activity?.let { activity -> AppUtils.openDeeplink(activity, link) }
            }
        }
    }
}
