/*
 * A debounced click handler with a 500 ms interval that reads binding.cta1's tag at click time.
 * Only a Cta tag, with a non-null listener on the view, leads to an onCtaClick call.
 */
package widget.whatsnew

import app.common.view.DebouncedClickListener
import app.ui.binding.WhatsNewCardWidgetBinding
import android.view.View
import com.raltanex.common.indwidget.whatsnewcardwidget.WhatsNewCardWidgetView
import com.raltanex.common.model.Cta

class WhatsNewPrimaryClickListener(private val binding: WhatsNewCardWidgetBinding, private val view: WhatsNewCardWidgetView) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        val tagPrimary = binding.cta1.tag
        if (tagPrimary is Cta) view.listener?.onCtaClick(tagPrimary)
    }
}
