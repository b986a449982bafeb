/*
 * Passes a clicked CTA to the DetailCardView's listener without a label; without a listener
 * nothing happens.
 */
package app.payments.widgets

import com.raltanex.common.indwidget.paymentsWidgets.view.DetailCardView
import com.raltanex.common.model.Cta

class DetailCardCtaListener(val view: DetailCardView) : (Cta) -> Unit {
    override fun invoke(cta: Cta) {
        view.viewListener?.triggerCta(cta)
    }
}
