/*
 * Handles a debounced tap on a payment card by sending the card's tracking event, when it has a
 * name, and then opening an info dialog from its info-icon content.
 */
package com.raltanex.common.investments.sip.view

import android.view.View
import com.raltanex.common.model.sip.SipPaymentCard
import app.common.view.DebouncedClickListener

class PaymentCardClickListener(private val card: SipPaymentCard, private val view: SipInvestmentWidgetView) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        card.eventName?.let {
            view.viewListener?.onTrackEvent(it, card.eventProps)
        }
        // The dialog opens even without an event name, and gets null title and message when the
        // card has no info-icon content.
        view.viewListener?.showInfoDialog(title = card.infoIconContent?.title, message = card.infoIconContent?.subtitle)
    }
}
