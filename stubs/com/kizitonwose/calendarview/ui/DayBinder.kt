// Stand-in for CalendarView 1.x (JitPack only): makes and binds day cells.
package com.kizitonwose.calendarview.ui

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay

interface DayBinder<T> {
    fun create(view: View): T

    fun bind(container: T, day: CalendarDay)
}
