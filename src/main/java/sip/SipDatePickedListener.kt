/*
 * Writes the date chosen in the material date picker into the SIP date field as display text, then
 * closes the dialog.
 */
package sip

import java.util.Calendar
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import sip.SipInvestmentBinding
import utils.DateUtils

class SipDatePickedListener(val binding: SipInvestmentBinding) :
    DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Starts from the current instant, so the time of day is kept; monthOfYear is zero-based,
        // like Calendar.MONTH.
        val calendar = Calendar.getInstance()
        calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        calendar[Calendar.MONTH] = monthOfYear
        calendar[Calendar.YEAR] = year
        val date = calendar.time
        binding.sipDetailsContainer.sipDateSelector.text =
            DateUtils.formatDisplayDate(date)
        view?.dismiss()
    }
}
