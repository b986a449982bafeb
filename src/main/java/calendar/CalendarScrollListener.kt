/*
 * Scroll listener that ignores scroll deltas. Each time scrolling settles to idle, it calls x() on
 * CalendarView.r0's result for the given calendar view, the same call CalendarRefreshRunnable
 * makes.
 */
package calendar

import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.CalendarView

class CalendarScrollListener(
    private val calendarView: CalendarView
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = Unit

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            CalendarView.r0(calendarView).x()
        }
    }
}
