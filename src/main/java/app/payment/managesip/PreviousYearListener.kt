/*
 * Moves the calendar sheet back one year on a debounced click: it lowers the sheet's shared
 * yearIndex, shows that year's label in the footer, and reloads the months adapter from that year.
 */
package app.payment.managesip

import android.view.View
import app.common.view.DebouncedClickListener
import app.ui.binding4.ProfileBinding

class PreviousYearListener(
    private val sheet: SipCalendarSheet, private val binding: ProfileBinding, yearCount: Int
) : DebouncedClickListener(500L) {
    private val yearCount: Int

    init {
        this.yearCount = yearCount
    }

    override fun onDebouncedClick(v: View) {
        sheet.yearIndex--
        binding.footer.text =
            sheet.calendarResponse?.data?.calendarData?.get(sheet.yearIndex)?.year
        val monthsData = sheet.calendarResponse?.data?.calendarData?.get(
            sheet.yearIndex)?.yearData
        // When the year has no month data, the adapter keeps showing the months it already had.
        monthsData?.let {
            sheet.monthsAdapter.setYears(monthsData)
        }
        // Back at index 0, updateNavArrows hides the left arrow, so no further decrement is
        // offered.
        sheet.updateNavArrows(yearCount, sheet.yearIndex)
    }
}
