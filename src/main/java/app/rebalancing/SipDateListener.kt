/*
 * Applies a date picked in the SIP date picker. It builds a Calendar from the picked day, month
 * and year and stores the API-formatted date on the fragment. It then shows the display-formatted
 * date and a deduction line on the screen, and finally dismisses the picker.
 */
package app.rebalancing

import app.binding5.RebalancingSwitchFundSipBinding
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import `in`.raltanex.R
import java.util.Calendar
import utils.DateUtils

class SipDateListener(
    private val fragment: SipRebalanceFragment,
    private val binding: RebalancingSwitchFundSipBinding
) :
    DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val calender = Calendar.getInstance()
        calender[Calendar.DAY_OF_MONTH] = dayOfMonth
        // monthOfYear goes straight into Calendar.MONTH, which is zero-based, so January is 0. The
        // time of day stays the current time.
        calender[Calendar.MONTH] = monthOfYear
        calender[Calendar.YEAR] = year
        val date = DateUtils.formatDisplay(calender.time)
        val apiDate = DateUtils.formatApi(calender.time)
        fragment.sipDate = apiDate
        binding.sipContainer.sipDate.text = date
        binding.sipContainer.sipDeduction.text =
            fragment.getString(R.string.sip_deduction_fmt, date!!.substring(0, 2))
        view.dismiss()
    }
}
