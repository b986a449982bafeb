/*
 * On a tap, forwards the widget's info CTA to the view holder's listener.
 */
package analyst.widget

import android.view.View
import app.common.view.DebouncedClickListener

class InfoCtaClickListener(
    private val graphView: AnalystWidgetViewHolder,
    private val widgetData: AnalystWidgetData
) : DebouncedClickListener(
    500L
) {

    override fun onDebouncedClick(v: View) {
        // Does nothing when no listener is attached or the widget has no info CTA.
        val listener = graphView.listener ?: return
        widgetData.infoCta?.let {
            listener.onCtaClicked(it)
        }
    }
}
