/*
 * Callback through which the date dialog hands back a picked date, as formatted text and as a
 * Date.
 */
package hj

import java.util.Date

interface DateSelectListener {
    fun onDateSelected(dateStr: String, date: Date)
}
