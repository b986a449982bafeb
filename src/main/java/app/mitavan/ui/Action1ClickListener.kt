/*
 * Sends button1.primary of the response to the widget's viewListener after a 500 ms debounce; a
 * null viewListener skips the call, and a null button1 sends a null CTA.
 */
package app.mitavan.ui

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.indwidget.otherwidgets.model.QuaroRaWidgetResponse

class Action1ClickListener(private val widget: DailyActivePotWidget,
                           private val response: QuaroRaWidgetResponse) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        widget.viewListener?.triggerCta(response.button1?.primary)
    }
}
