/*
 * Sends a debounced tap on an actions widget to the holder's callback as item.button1's primary
 * action, and does nothing when the callback is null.
 */
package app.talvemex

import android.view.View
import app.common.view.DebouncedClickListener
import app.model2.NeoActionsWidgetData

class ActionsWidgetClickListener(
    private val holder : ActionsWidgetHolder,
    private val item: NeoActionsWidgetData
) : DebouncedClickListener(500L)  {

    override fun onDebouncedClick(v: View) {
        holder.callback?.triggerCta(item.button1?.primary)
    }


}
