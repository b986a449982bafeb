/*
 * Reports an event type to the view listener along with the CTA's event properties, and does
 * nothing without a listener.
 */
package app.sip.widget

import com.raltanex.common.investments.sip.view.SipInvestmentWidgetView
import com.raltanex.common.model.Cta

class CtaEventCallback(val view: SipInvestmentWidgetView, val cta: Cta) : (String) -> Unit {
    override fun invoke(eventType: String) {
        view.viewListener?.onTrackEvent(eventType, cta.eventProps)
    }
}
