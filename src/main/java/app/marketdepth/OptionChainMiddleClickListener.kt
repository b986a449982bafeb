/*
 * Calls c_2.f on the clicked View, then hands the widget's cta2 to defaultTriggerCta on its
 * viewListener, or does nothing if that listener is null; the qualified this picks the widget over
 * the shadowing parameter.
 */
package app.marketdepth

import android.view.View
import androidx.activity.result.c_2
import app.common.view.DebouncedClickListener
import com.raltanex.common.indwidget.marketdepth.OptionChainItemWidgetView

class OptionChainMiddleClickListener(
    private val view: OptionChainItemWidgetView,
) : DebouncedClickListener(0L) {

    override fun onDebouncedClick(view: View) {
        // shared pre-click handling on the clicked view's context
        c_2.f(view, "v", "getContext(...)", 0L, 2, 2)
        this@OptionChainMiddleClickListener.view.viewListener?.defaultTriggerCta(this@OptionChainMiddleClickListener.view.widgetData?.cta2)
    }
}
