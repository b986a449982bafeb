/*
 * Forwards a clicked CTA and its label, empty when null, to the DetailCardView's listener, if any.
 */
package app.payments.widgets

import com.raltanex.common.indwidget.paymentsWidgets.view.DetailCardView
import com.raltanex.common.model.Cta

class DetailCardCtaLabelListenerC(val view: DetailCardView) : (Cta) -> Unit {
    override fun invoke(cta: Cta) {
        view.viewListener?.triggerCta(cta, cta.label.orEmpty())
    }
}
