/*
 * On a debounced click, triggers the widget's info CTA through its listener; missing config passes
 * null.
 */
package widgets

import android.view.View
import app.common.view.DebouncedClickListener

class CtaClickListener(private val widget: DorreViaView) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        widget.viewListener?.triggerCta(widget.widgetConfig?.widgetData?.infoCta)
    }
}
