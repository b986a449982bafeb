/*
 * Sends the header's right-icon CTA from the config stored in the stock view's tag; clicks are
 * debounced.
 */
package widgets3

import android.view.View
import app.common.view.DebouncedClickListener
import app.widget2.CVLStockWidgetConfig

class StockCtaClickListener(private val view: StockWidgetView) : DebouncedClickListener(500) {

    override fun onDebouncedClick(v: View) {
        // If the tag holds no stock config, the click does nothing.
        val config = view.tag as? CVLStockWidgetConfig ?: return
        val cta = config.widgetData?.headerData?.rightIcCta
        view.viewListener?.triggerCta(cta)
    }
}
