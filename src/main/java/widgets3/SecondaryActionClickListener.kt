/*
 * Debounced click handler that sets the date widget's pick to its toDate, then asks the callbacks
 * to update the widget's dates.
 */
package widgets3

import android.view.View
import app.common.view.DebouncedClickListener

class SecondaryActionClickListener(
    private val owner: DateSelectionWidget
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        val widgetConfig = owner.data ?: return
        // Returns early if the data or the listener is null, so pick is left unchanged.
        val callbacks = owner.viewListener ?: return
        widgetConfig.widgetProperties?.apply {
            pick = widgetConfig.widgetProperties?.toDate
        }
        callbacks.updateWidgetDates(widgetConfig, null, null, null)
    }
}
