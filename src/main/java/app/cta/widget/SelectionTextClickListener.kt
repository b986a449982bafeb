/*
 * Forwards a debounced click on a selection text widget to its view listener, passing the whole
 * cta config.
 */
package app.cta.widget

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.indwidget.indstocks.views.SelectionTextWidgetView

class SelectionTextClickListener(
    private val widget: SelectionTextWidgetView
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        // Unlike the card CTA listeners, this passes cta itself rather than cta.primary; the
        // argument is null when widgetConfig or widgetProperties is missing.
        widget.viewListener?.let { callbacks ->
            callbacks.defaultTriggerCta(
                this.widget.widgetConfig?.widgetProperties?.cta
            )
        }
    }
}
