/*
 * Moves the calendar sheet forward one year on a debounced click: it bumps the sheet's shared
 * yearIndex, shows that year's label in the footer, and loads its months into the adapter.
 */
package app.payment.managesip

import android.view.View
import app.common.view.DebouncedClickListener
import app.ui.binding4.ProfileBinding

class NextYearListener(
    private val sheet: SipCalendarSheet, private val binding: ProfileBinding, yearCount: Int
) : DebouncedClickListener(500L) {
    private val yearCount: Int

    init {
        this.yearCount = yearCount
    }

    override fun onDebouncedClick(v: View) {
        sheet.yearIndex++
        binding.footer.text =
            sheet.calendarResponse?.data?.calendarData?.get(sheet.yearIndex)?.year
        val monthsData = sheet.calendarResponse?.data?.calendarData?.get(
            sheet.yearIndex)?.yearData
        // When the year has no month data, the adapter keeps its previous months while the footer
        // and arrows move on.
        monthsData?.let {
            sheet.monthsAdapter.setYears(monthsData)
        }
        // yearCount is the last index, so with three years (yearCount 2) the right arrow hides
        // once yearIndex reaches 2.
        sheet.updateNavArrows(yearCount, sheet.yearIndex)
    }
}
