package app.ui

import dateformat.DateUtils
import java.util.Calendar

class DateAxisFormatter: y6.f_2() {
    override fun a(
        f: Float,
        entry: w6.a_2?
    ): String {
        val visibleTimeRange = entry?.H
        val calender = Calendar.getInstance()
        calender.add(Calendar.DATE, f.toInt())
        return if (visibleTimeRange != null && visibleTimeRange < 31f)
            DateUtils.formatShortRange(calender.time)
        else
            DateUtils.formatLongRange(calender.time)
    }
}
