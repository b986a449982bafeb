/*
 * Flips the market depth widget between expanded and collapsed on clicks, debounced with 500, then
 * refreshes group visibility and the call-to-action text from the widget's data.
 */
package app.marketdepth

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.indwidget.marketdepth.MarketDepthWidgetView

class MarketDepthWidgetClickListener(
    private val widget: MarketDepthWidgetView
) : DebouncedClickListener(500) {

    override fun onDebouncedClick(v: View) {
        widget.expanded = !widget.expanded
        with(MarketDepthWidgetView) { widget.updateGroupVisibility() }
        widget.setCtaText(widget.widgetData)
    }
}
