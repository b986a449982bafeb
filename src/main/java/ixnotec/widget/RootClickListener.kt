/*
 * Debounced with 500L, sends the last bound button1 primary CTA to the view's callbacks when the
 * card root is tapped.
 */
package ixnotec.widget

import android.view.View
import app.common.view.DebouncedClickListener

class RootClickListener(val widgetView: IxnoTecWidgetView) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        widgetView.viewListener?.defaultTriggerCta(widgetView.widgetData?.button1?.primary)
    }
}
