/*
 * Debounced click handler that sets the date widget's pick to its fromDate, then asks the
 * callbacks to update the widget's dates.
 */
package widgets3

import android.view.View
import app.common.view.DebouncedClickListener

class ActionClickListener3(
    private val owner: DateSelectionWidget
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        val widgetConfig = owner.data ?: return
        val callbacks = owner.viewListener ?: return
        widgetConfig.widgetProperties?.apply {
            pick = widgetConfig.widgetProperties?.fromDate
        }
        // Passes the config mutated in place above; the three trailing arguments are always null.
        callbacks.updateWidgetDates(widgetConfig, null, null, null)
    }
}
