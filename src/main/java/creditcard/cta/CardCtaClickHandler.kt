/*
 * Handles a card tap. It tracks the Cta's event, using an empty name and empty property list when
 * absent, then opens its Android navlink through openUrl when request, navlink and android are all
 * non-null.
 */
package creditcard.cta

import com.raltanex.common.model.Cta
import analytics.AnalyticsHelper
import ui.creditcardDetail.CreditCardDetailActivity

class CardCtaClickHandler(private val activity: CreditCardDetailActivity) : CardClickCallback {
    override fun onCardClick(cta: Cta) {
        val eventName = cta.eventName ?: ""
        val eventProperties = cta.eventProps?.toList() ?: emptyList()
        activity.apply {
            AnalyticsHelper.trackContextEvent(this, eventName, eventProperties)
            cta.request?.navlink?.android?.let { openUrl(it, false) }
        }
    }
}
