/*
 * Holds one month's day items together with the layout that shows them.
 */
package calendar.view

import android.widget.LinearLayout

class MonthHolder(days: ArrayList<DayItem>) {

    lateinit var container: LinearLayout

    val days: List<DayItem> = days
}
