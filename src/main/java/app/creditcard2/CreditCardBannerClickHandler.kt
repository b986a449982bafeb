/*
 * Handles a banner CTA for MyCreditCardFragment by tracking its analytics event and then opening
 * its Android navlink, if it has one.
 */
package app.creditcard2

import analytics.AnalyticsHelper
import com.raltanex.common.model.Cta

class CreditCardBannerClickHandler(private val fragment: MyCreditCardFragment): CardClickCallback {
    override fun onCardClick(cta: Cta) {
        // A missing event name becomes an empty string and missing props become an empty list, so
        // the event is tracked either way.
        AnalyticsHelper.trackFragment(fragment, cta.eventName ?: "" , cta.eventProps?.toList() ?: emptyList(),false)
        cta.request?.navlink?.android?.let {
            fragment.openDeeplink(it)
        }
    }
}
