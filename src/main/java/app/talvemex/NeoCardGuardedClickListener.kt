package app.talvemex

import android.view.View
import app.common.view.DebouncedClickListener
import app.model2.NeoCard1TemplateProperties

/**
 * A tap on the card body runs button1's primary CTA, but only while the card is not faded (a faded
 * card is shown dimmed and takes no taps).
 */
class NeoCardGuardedClickListener(
    private val neo: NeoCard1TemplateProperties,
    private val widget: NeoCardWidget
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(view: View) {
        if (neo.isFaded == true) return
        widget.viewListener?.defaultTriggerCta(neo.button1?.primary)
    }
}
