/*
 * Moves the sheet back one month on a debounced tap by decrementing currentMonthIndex, then sets
 * the title, rebinds the calendar and refreshes the arrows. Because the decrement comes first,
 * every later read sees the new month, and the index stays at zero or above only because the
 * previous arrow is hidden at index 0.
 */
package app.payment.managesip

import android.view.View
import `in`.raltanex.R
import app.common.view.DebouncedClickListener

class PreviousMonthClickListener(
    private val sheet: MonthSipCalendarSheet
) : DebouncedClickListener(500) {

    public override fun onDebouncedClick(view: View) {
        sheet.currentMonthIndex--
        sheet.binding!!.month.text = sheet.getString(
            R.string.fmt_month_year,
            sheet.yearData?.yearData?.get(sheet.currentMonthIndex)?.monthName,
            sheet.yearData?.year
        )
        sheet.yearData?.yearData?.get(sheet.currentMonthIndex)?.let { sheet.bindMonths(it.monthData) }
        sheet.updateNavigationArrows(sheet.currentMonthIndex)
    }
}
