/*
 * Debounced card-tap listener that sends the widget data's attachedCta, possibly null, to the
 * card's listViewListener when the tap arrives.
 */
package widget.listview

import android.view.View
import app.widget.config.CardWithTopIconAndFooterWidgetData
import app.common.view.DebouncedClickListener

class WidgetClickListener(
    val cardView: WidgetCardView,
    val widgetConfig: CardWithTopIconAndFooterWidgetData,
) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        cardView.listViewListener?.onCtaClick(widgetConfig.attachedCta)
    }
}
