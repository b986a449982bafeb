/*
 * Turns a radio selection in the time period bar into a start date string for the bar's
 * onPeriodSelected callback. Fixed periods subtract months or years from the current time and
 * format the result with DateUtils; the max button sends the bar's startDate, or an empty string
 * when it is null.
 */
package app.home.views

import android.widget.RadioGroup
import `in`.raltanex.R
import utils.DateUtils
import com.raltanex.common.customview.TimePeriodButtonBar
import java.util.Calendar

class TimePeriodRadioListener(val timePeriodButtonBar: TimePeriodButtonBar) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // With no callback set, the selection is ignored and no date is computed.
        val onPeriodSelected = timePeriodButtonBar.onPeriodSelected ?: return
        val cal = Calendar.getInstance()
        // A checked id not listed here sends nothing.
        when (checkedId) {
            R.id.button_one_month -> {
                // Calendar.add clamps the day: one month back from March 31 gives the last day of
                // February.
                cal.add(Calendar.MONTH, -1)
                onPeriodSelected.invoke(DateUtils.formatDate(cal.time))
            }
            R.id.button_three_month -> {
                cal.add(Calendar.MONTH, -3)
                onPeriodSelected.invoke(DateUtils.formatDate(cal.time))
            }
            R.id.button_six_month -> {
                cal.add(Calendar.MONTH, -6)
                onPeriodSelected.invoke(DateUtils.formatDate(cal.time))
            }
            R.id.button_one_year -> {
                cal.add(Calendar.YEAR, -1)
                onPeriodSelected.invoke(DateUtils.formatDate(cal.time))
            }
            R.id.button_three_year -> {
                cal.add(Calendar.YEAR, -3)
                onPeriodSelected.invoke(DateUtils.formatDate(cal.time))
            }
            R.id.button_five_year -> {
                cal.add(Calendar.YEAR, -5)
                onPeriodSelected.invoke(DateUtils.formatDate(cal.time))
            }
            R.id.button_max -> {
                val startDate = timePeriodButtonBar.startDate
                // A null startDate yields an empty string instead of a formatted date.
                onPeriodSelected.invoke(if (startDate != null) DateUtils.formatDate(startDate) else "")
            }
        }
    }

}
