/*
 * Reacts to focus changes by kind: 0 records focus on a visibility helper and collapses it on
 * blur, 1 refreshes a date input's border colour, and any other kind logs the input field's CTA
 * click event when focus arrives.
 */
package app.listeners

import android.view.View
import app.ui.AnalyticsTracker
import app.widgets.InputFieldView
import widgets3.DateInputWidget

class SwitchingFocusListener(val target: Any, val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val utils = target as ViewVisibilityUtils
                utils.hasFocus = hasFocus
                utils.refreshState()
                // Losing focus also clears toggledRecently, so a later touch starts with the flag
                // cleared.
                if (!hasFocus) {
                    utils.updateExpanded(false)
                    utils.toggledRecently = false
                }
            }
            1 -> {
                val target = target as DateInputWidget
                target.updateBorderColor()
            }
            else -> {
                val target = target as InputFieldView
                if (hasFocus) {
                    val context = target.context
                    val clickEventName = target.widgetConfig?.widgetData()?.inputField()?.cta()?.clickEventName
                    // Name and properties are null when any link of the widget config chain is
                    // missing; the properties are copied into a mutable map.
                    val clickEventProps = target.widgetConfig?.widgetData()?.inputField()?.cta()?.clickEventProps?.toMutableMap()
                    AnalyticsTracker.logEvent(context, clickEventName, clickEventProps)
                }
            }
        }
    }
}
