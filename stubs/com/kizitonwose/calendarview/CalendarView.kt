// Stand-in for CalendarView 1.x (com.github.kizitonwose:CalendarView, JitPack only): a RecyclerView
// showing the months from setup() as a 7-column grid of day cells, each week starting on the given
// first day; days of neighbouring months fill the first and last weeks (owner PREVIOUS_/NEXT_MONTH).
// Cells are inflated from dayViewResource (a plain FrameLayout when unset) and bound by dayBinder.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.utils.Size
import java.time.DayOfWeek
import java.time.YearMonth

class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {
    var dayBinder: DayBinder<*>? = null
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }

    var daySize: Size = Size(Int.MIN_VALUE, Int.MIN_VALUE)
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }

    var dayViewResource: Int = 0

    private val days = mutableListOf<CalendarDay>()
    private val monthStart = mutableMapOf<YearMonth, Int>()

    init {
        layoutManager = GridLayoutManager(context, 7)
        adapter = DayAdapter()
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        days.clear()
        monthStart.clear()
        var month = startMonth
        while (!month.isAfter(endMonth)) {
            monthStart[month] = days.size
            val first = month.atDay(1)
            val lead = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
            for (i in lead downTo 1) days.add(CalendarDay(first.minusDays(i.toLong()), DayOwner.PREVIOUS_MONTH))
            for (d in 1..month.lengthOfMonth()) days.add(CalendarDay(month.atDay(d), DayOwner.THIS_MONTH))
            val last = month.atEndOfMonth()
            var next = 1L
            while (days.size % 7 != 0) days.add(CalendarDay(last.plusDays(next++), DayOwner.NEXT_MONTH))
            month = month.plusMonths(1)
        }
        adapter?.notifyDataSetChanged()
    }

    fun scrollToMonth(month: YearMonth) {
        monthStart[month]?.let { scrollToPosition(it) }
    }

    private class DayHolder(view: View, var container: Any?) : ViewHolder(view)

    private inner class DayAdapter : Adapter<DayHolder>() {
        override fun getItemCount(): Int = days.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayHolder {
            val view = if (dayViewResource != 0) {
                LayoutInflater.from(parent.context).inflate(dayViewResource, parent, false)
            } else {
                FrameLayout(parent.context)
            }
            val width = if (daySize.width == Int.MIN_VALUE) ViewGroup.LayoutParams.MATCH_PARENT else daySize.width
            val height = if (daySize.height == Int.MIN_VALUE) ViewGroup.LayoutParams.WRAP_CONTENT else daySize.height
            view.layoutParams = LayoutParams(width, height)
            return DayHolder(view, dayBinder?.create(view))
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: DayHolder, position: Int) {
            val binder = dayBinder as DayBinder<Any?>? ?: return
            val container = holder.container ?: binder.create(holder.itemView).also { holder.container = it }
            binder.bind(container, days[position])
        }
    }

    /** The library's month-scroll notification (R8 name x): this stand-in keeps no month-scroll listener, so there is none to tell. */
    fun x() = Unit

    companion object {
        /** The library's calendarAdapter accessor (R8 name r0); in this stand-in the view itself plays that part. */
        @JvmStatic
        fun r0(view: CalendarView): CalendarView = view
    }
}
