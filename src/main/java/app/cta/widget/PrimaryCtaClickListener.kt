/*
 * Turns a debounced click into a defaultTriggerCta call carrying the primary action of the
 * widget's first cta config.
 */
package app.cta.widget

import android.view.View
import app.common.view.DebouncedClickListener

class PrimaryCtaClickListener(private val widget: WidgetCardView) : DebouncedClickListener(0L) {
    override fun onDebouncedClick(view: View) {
        androidx.activity.result.c_2.f(view, "v", "getContext(...)", 0L, 2, 2)
        // With no viewListener the click does nothing; otherwise defaultTriggerCta gets null when
        // widgetConfig, widgetProperties, cta or primary is absent.
        widget.viewListener?.let { callbacks ->
            callbacks.defaultTriggerCta(widget.widgetConfig?.widgetProperties?.cta?.primary)
        }
    }
}
