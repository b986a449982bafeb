/*
 * Forwards a saved option's CTA to the view's listener, passing the Boolean on as trackEvent.
 */
package app.payments.widgets

import com.raltanex.common.model.Cta

internal class SavedOptionCtaClick(private val view: PaymentSavedOptionsWidgetView) :
    (Cta?, Boolean) -> Unit {
    override fun invoke(cta: Cta?, fireAnalyticEvent: Boolean) {
        view.viewListener?.defaultTriggerCta(cta, trackEvent = fireAnalyticEvent)
    }
}
