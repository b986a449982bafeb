/*
 * Click listener for the secondary action: on a click it forwards cta2 from the current widget
 * data to the view listener.
 */
package app.marketdepth

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.indwidget.marketdepth.OptionChainItemWidgetView

internal class OptionChainItemAltClickListener(private val view: OptionChainItemWidgetView) :
    DebouncedClickListener(0L) {
    override fun onDebouncedClick(v: View) {
        androidx.activity.result.c_2.f(v, "v", "getContext(...)", 0L, 2, 2)
        // With no listener nothing is called; with null widget data, triggerCta receives null.
        view.viewListener?.triggerCta(view.widgetData?.cta2)
    }
}
