/*
 * Forwards a click on the ticker's call to action to the view's listener, passing 500L to
 * DebouncedClickListener.
 */
package app.widget.liveticker

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.indwidget.liveTickerWithLottieWidget.LiveTickerWithLottieWidgetView

class LiveTickerCtaClickListener(private val view: LiveTickerWithLottieWidgetView): DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // If viewListener is null nothing happens. A missing widgetData or cta passes null as the
        // primary action.
        view.viewListener?.defaultTriggerCta(view.widgetData?.cta?.primary)
    }
}
