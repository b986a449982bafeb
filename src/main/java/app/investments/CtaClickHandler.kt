/*
 * Forwards a CTA click to the widget's view listener, ignoring the id; nothing happens without a
 * listener.
 */
package app.investments

import com.raltanex.common.model.Cta

internal class CtaClickHandler(private val widget: InvestmentsGridWidget2) : Function2<String, Cta?, Unit> {
    override fun invoke(id: String, cta: Cta?) {
        widget.viewListener?.let {
            it.defaultTriggerCta(cta)
        }
    }
}
