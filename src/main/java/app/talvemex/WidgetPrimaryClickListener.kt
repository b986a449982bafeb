package app.talvemex

import android.view.View
import app.common.view.DebouncedClickListener
import app.model2.TalveMexTemplateProperties

/**
 * The body of a TalveMex card: triggers the card's button1 CTA through the view's callbacks
 * (nothing when the view has none). Taps within 500 ms are dropped.
 */
class WidgetPrimaryClickListener(
    private val widget: TalveMexView,
    private val element: TalveMexTemplateProperties
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        widget.viewListener?.triggerCta(element.button1?.primary)
    }
}
