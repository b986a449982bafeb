package app.talvemex

import android.view.View
import app.common.view.DebouncedClickListener
import app.model2.NeoCard2TemplateProperties

/** A tap anywhere on the NeoCard2 card runs button1's primary CTA, unless the card is faded. */
class Card2CtaClickListener(
    private val card: NeoCard2TemplateProperties,
    private val widget: NeoCard2Widget
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(view: View) {
        if (card.isFaded == true) return
        widget.viewListener?.defaultTriggerCta(card.button1?.primary)
    }
}
