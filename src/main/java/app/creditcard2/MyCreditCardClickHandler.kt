/*
 * Handles taps on the user's credit card rows for MyCreditCardFragment by tracking the CTA's
 * analytics event and then opening its Android navlink, if one is present.
 */
package app.creditcard2

import analytics.AnalyticsHelper
import com.raltanex.common.model.Cta
import com.raltanex.common.model.cc.MyCreditCardViewListener

class MyCreditCardClickHandler(private val fragment: MyCreditCardFragment): MyCreditCardViewListener {
    override fun onCardClick(cta: Cta) {
        AnalyticsHelper.trackFragment(fragment, cta.eventName ?: "" , cta.eventProps?.toList() ?: emptyList(),false)
        // If the CTA has no navlink, the tap is only tracked.
        cta.request?.navlink?.android?.let {
            fragment.openDeeplink(it)
        }
    }
}
