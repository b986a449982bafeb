/*
 * Handles debounced clicks on the primary CTA: reads the config stored in the stock view's tag and
 * forwards the footer's CTA to viewListener.
 */
package widgets3

import android.view.View
import app.widget2.CVLStockWidgetConfig
import app.common.view.DebouncedClickListener

internal class PrimaryCtaClickListener(val view: StockWidgetView) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        // Clicks are ignored when the tag holds no CVLStockWidgetConfig.
        val data = (view.tag as? CVLStockWidgetConfig) ?: return

        view.viewListener?.let { viewListener ->
            viewListener.onCtaClicked(data.widgetData?.footerData?.cta)
        }
    }
}
