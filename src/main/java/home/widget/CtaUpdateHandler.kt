/*
 * Ignores the id and forwards the updated Cta to HomeChipWidgetView.onCtaClick with its widget.
 */
package home.widget

import com.raltanex.common.model.Cta

internal class CtaUpdateHandler(private val widget: HomeChipWidgetView) : (String, Cta?) -> Unit {
    override fun invoke(id: String, updatedCta: Cta?) {
        HomeChipWidgetView.onCtaClick(widget, updatedCta)
    }
}
