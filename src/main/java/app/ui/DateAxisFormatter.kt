package app.ui

import utils.DateUtils
import java.util.Calendar
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Labels an x value (days from today) with its date: day and month while under a month is
 * visible, month and year beyond that.
 */
class DateAxisFormatter: ValueFormatter() {
    override fun a(
        f: Float,
        entry: AxisBase?
    ): String {
        val visibleTimeRange = entry?.H
        val calender = Calendar.getInstance()
        calender.add(Calendar.DATE, f.toInt())
        return if (visibleTimeRange != null && visibleTimeRange < 31f)
            DateUtils.formatDate("dd MMM", calender.time)
        else
            DateUtils.formatDate("MMM yy", calender.time)
    }
}
