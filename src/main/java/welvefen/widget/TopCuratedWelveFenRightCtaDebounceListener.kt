/*
 * Each debounced click hands widgetData's rightCta primary to viewListener's defaultTriggerCta, or
 * null if either is missing. With no viewListener the click is ignored.
 */
package welvefen.widget

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

/**
 * Also see [WidgetCallbacks.defaultTriggerCta].
 */
class TopCuratedWelveFenRightCtaDebounceListener(private val widget: TopCuratedWelveFenWidgetView) :
    DebouncedClickListener(500L) {

    override fun onDebouncedClick(view: View) {
        widget.viewListener?.apply {
            defaultTriggerCta(widget.widgetData?.rightCta?.primary)
        }
    }
}
