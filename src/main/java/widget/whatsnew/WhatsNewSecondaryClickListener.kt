/*
 * A click handler for the second CTA that reads binding.cta2's tag at tap time, after a 500 ms
 * debounce. A null or non-Cta tag, or a null view listener, ends the click silently.
 */
package widget.whatsnew

import app.common.view.DebouncedClickListener
import app.ui.binding.WhatsNewCardWidgetBinding
import android.view.View
import com.raltanex.common.indwidget.whatsnewcardwidget.WhatsNewCardWidgetView
import com.raltanex.common.model.Cta

class WhatsNewSecondaryClickListener(private val binding: WhatsNewCardWidgetBinding, private val view: WhatsNewCardWidgetView) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        val tagSecondary = binding.cta2.tag
        if (tagSecondary is Cta) view.listener?.onCtaClick(tagSecondary)
    }

}
