/*
 * Debounced click listener that sends cta1 from the current widget data to the view's listener,
 * doing nothing when no listener is set.
 */
package app.marketdepth

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.indwidget.marketdepth.OptionChainItemWidgetView

internal class OptionChainItemClickListener(private val view: OptionChainItemWidgetView) :
    DebouncedClickListener(0L) {
    override fun onDebouncedClick(v: View) {
        androidx.activity.result.c_2.f(v, "v", "getContext(...)", 0L, 2, 2)
        view.viewListener?.triggerCta(view.widgetData?.cta1)
    }
}
