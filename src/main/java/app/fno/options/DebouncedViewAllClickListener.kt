/*
 * Handles a click on the collection widget's view-all control by reading the view's widget data.
 * It takes the filter stored under the data's selected key, then the CTA of that filter's first
 * selected option, and passes that CTA to the view's listener.
 */
package app.fno.options

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.indwidget.fnowidget.FnoCollectionWidgetView

class DebouncedViewAllClickListener(private val view: FnoCollectionWidgetView) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        with(view) {
            val itemWidgetData = widgetData?.let { data ->
                data.filters?.get(data.selected)
            }

            val cta = itemWidgetData?.options?.firstOrNull { it.isSelected == true }?.cta

            // The CTA may be null here, for example when no option is selected; it is still
            // forwarded whenever a listener is set.
            viewListener?.run {
                defaultTriggerCta(cta)
            }
        }
    }
}
