// Stand-in for CalendarView 1.x (com.github.kizitonwose:CalendarView, JitPack only): which month a day
// cell belongs to.
package com.kizitonwose.calendarview.model

enum class DayOwner { PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH }
