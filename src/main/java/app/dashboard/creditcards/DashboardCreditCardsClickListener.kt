/*
 * Forwards a card's CTA tap to the owning widget's callbacks; the tap is dropped while
 * viewListener is null.
 */
package app.dashboard.creditcards

import com.raltanex.common.model.Cta
import com.raltanex.common.model.cc.MyCreditCardViewListener

class DashboardCreditCardsClickListener(private val widget: DashboardCreditCardsWidget) :
    MyCreditCardViewListener {
    override fun onCardClick(cta: Cta) {
        widget.viewListener?.defaultTriggerCta(cta)
    }
}
