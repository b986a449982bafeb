/*
 * On a debounced title tap, triggers the config's titleCta through the widget's listener; missing
 * data passes null, and a missing listener skips the call.
 */
package zenrotro

import android.view.View
import app.common.view.DebouncedClickListener

class SortAndFilterTitleClickListener(val widgetView: SortAndFilterOptionWidgetView): DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        widgetView.viewListener?.let { viewListener ->
            viewListener.triggerCta(widgetView.mData?.widgetData?.titleCta)
        }
    }
}
