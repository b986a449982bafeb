/*
 * Logs a CTA's analytics event and then opens its Android deeplink, if one is present.
 */
package app.creditcard2

import analytics.trackFragment
import com.raltanex.common.model.Cta
import creditcard.cta.CtaClickCallback

class CtaClickHandler(private val fragment: CreditCardRewardsFragment) : CtaClickCallback {

    override fun onCtaClick(cta: Cta) {
        // A CTA without an event name is still tracked, under an empty name.
        val name = cta.eventName ?: ""
        val props = cta.eventProps?.toList() ?: emptyList()
        fragment.trackFragment(name, props, false)
        // Navigation is skipped when the request, navlink or Android link is null.
        cta.request?.navlink?.android?.let(fragment::openDeeplink)
    }

}
