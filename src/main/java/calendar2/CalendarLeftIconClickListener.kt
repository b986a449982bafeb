package calendar2

import android.view.View
import app.common.view.DebouncedClickListener

/**
 * Taps on the calendar card's left icon run the widget's leftIconCta; before the first render, or
 * with no cta, nothing happens.
 */
class CalendarLeftIconClickListener(private val calendarView: CalendarView2) : DebouncedClickListener(0L) {
    override fun onDebouncedClick(v: View) {
        calendarView.viewListener?.triggerCta(calendarView.widgetConfig?.widgetData?.leftIconCta)
    }
}
