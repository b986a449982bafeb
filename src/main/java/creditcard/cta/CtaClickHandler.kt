/*
 * Handles a Cta tap the same way the card handlers do. It tracks the event with empty fallbacks
 * for a missing name or properties, then opens the Android navlink only if the whole chain is
 * non-null.
 */
package creditcard.cta

import com.raltanex.common.model.Cta
import analytics.AnalyticsHelper
import ui.creditcardDetail.CreditCardDetailActivity

class CtaClickHandler(private val activity: CreditCardDetailActivity) : CtaClickCallback {
    override fun onCtaClick(cta: Cta) {
        val eventName = cta.eventName ?: ""
        val ctaProperties = cta.eventProps?.toList() ?: emptyList()
        activity.apply {
            AnalyticsHelper.trackContextEvent(this, eventName, ctaProperties)
            cta.request?.navlink?.android?.let { openUrl(it, false) }
        }
    }
}
