/*
 * Debounced click handler that reads the widget's most recently bound button CTA at click time and
 * passes it to viewListener when both exist.
 */
package app.mitavan.ui

import android.view.View
import app.common.view.DebouncedClickListener

class StockAnalysisClickListener(val widget: StockDashboardAnalysisWidget) :
    DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        val cta = widget.data?.widgetProperties?.button
        cta?.let { widget.viewListener?.triggerCta(it) }
    }
}
