/*
 * Handles zero-state CTA clicks for MyCreditCardFragment by tracking the CTA's analytics event and
 * then opening its Android navlink, if one is present.
 */
package app.creditcard2

import analytics.AnalyticsHelper
import com.raltanex.common.model.Cta
import creditcard.cta.CtaClickCallback

class CreditCardDetailClickHandler(private val fragment: MyCreditCardFragment): CtaClickCallback {
    override fun onCtaClick(cta: Cta) {
        AnalyticsHelper.trackFragment(fragment, cta.eventName ?: "" , cta.eventProps?.toList() ?: emptyList(),false)
        // Without a navlink, the click is only tracked.
        cta.request?.navlink?.android?.let {
            fragment.openDeeplink(it)
        }
    }
}
