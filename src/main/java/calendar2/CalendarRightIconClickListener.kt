package calendar2

import android.view.View
import app.common.view.DebouncedClickListener

/**
 * Taps on the calendar card's right icon run the widget's rightIconCta; before the first render, or
 * with no cta, nothing happens.
 */
class CalendarRightIconClickListener(private val calendarView: CalendarView2) : DebouncedClickListener(0L) {
    override fun onDebouncedClick(v: View) {
        calendarView.viewListener?.triggerCta(calendarView.widgetConfig?.widgetData?.rightIconCta)
    }
}
