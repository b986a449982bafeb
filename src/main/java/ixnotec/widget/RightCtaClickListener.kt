/*
 * Debounced with 500L, sends the last bound topRightCta to the view's callbacks when the top-right
 * icon is tapped.
 */
package ixnotec.widget

import android.view.View
import app.common.view.DebouncedClickListener

class RightCtaClickListener(val widgetView: IxnoTecWidgetView) :
    DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        widgetView.viewListener?.defaultTriggerCta(widgetView.widgetData?.topRightCta)
    }
}
