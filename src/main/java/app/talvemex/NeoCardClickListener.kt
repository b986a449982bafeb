package app.talvemex

import android.view.View
import app.common.view.DebouncedClickListener
import app.model2.NeoCard1TemplateProperties

/** A tap on the card's button runs button1's primary CTA. */
class NeoCardClickListener(
    private val card: NeoCard1TemplateProperties,
    private val widget: NeoCardWidget
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(view: View) {
        widget.viewListener?.defaultTriggerCta(card.button1?.primary)
    }
}
