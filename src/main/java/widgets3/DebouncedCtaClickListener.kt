/*
 * Handles header CTA clicks, debounced to 500 ms; it acts only when the view's tag holds a
 * CVLStockWidgetConfig, and passes its header cta to viewListener.
 */
package widgets3

import android.view.View
import app.common.view.DebouncedClickListener
import app.widget2.CVLStockWidgetConfig

 class DebouncedCtaClickListener(val view: StockWidgetView) :
    DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        if (view.tag != null && view.tag is CVLStockWidgetConfig) {

            val widgetConfig = view.tag as CVLStockWidgetConfig
            view.viewListener?.let { it ->
                it.defaultTriggerCta(widgetConfig.widgetData?.headerData?.cta)
            }
        }
    }
}
