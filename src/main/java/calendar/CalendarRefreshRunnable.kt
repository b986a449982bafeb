/*
 * Runnable that, when run, calls x() on the value CalendarView.r0 returns for the given calendar
 * view.
 */
package calendar

import com.kizitonwose.calendarview.CalendarView

class CalendarRefreshRunnable(
    private val calendarView: CalendarView
) : Runnable {

    override fun run() {
        CalendarView.r0(calendarView).x()
    }
}
