/*
 * Forwards clicks on a toggle graph widget, debounced at 500 ms, as the widget's configured CTA to
 * its viewListener, if one is set.
 */
package app.cta.widget

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.indwidget.indstocks.views.ToggleGraphWidgetView

class ToggleGraphClickListener(
        private val toggleView: ToggleGraphWidgetView
    ) : DebouncedClickListener(500L) {
        override fun onDebouncedClick(v: View) {
            toggleView.viewListener?.triggerCta(toggleView.widgetConfig?.widgetData?.cta)
        }
    }
