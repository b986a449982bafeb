/*
 * On a debounced tap, asks the widget's listener to trigger the primary CTA of button1; missing
 * data passes null, and a missing listener skips the call.
 */
package zenrotro

import android.view.View
import app.common.view.DebouncedClickListener

class SortAndFilterButtonClickListener(val widgetView: SortAndFilterOptionWidgetView): DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        widgetView.viewListener?.let { viewListener ->
            viewListener.triggerCta(widgetView.mData?.widgetData?.button1?.primary)
        }
    }
}
