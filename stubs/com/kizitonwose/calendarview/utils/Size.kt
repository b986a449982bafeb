// Stand-in for CalendarView 1.x (JitPack only): a day cell size in pixels (Int.MIN_VALUE = fill width / 7).
package com.kizitonwose.calendarview.utils

data class Size(val width: Int, val height: Int)
