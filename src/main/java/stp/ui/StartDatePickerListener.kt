/*
 * Receives the date chosen in the start-date picker. It formats the date, shows it in the start
 * date text, and stores it as start_date in the view model's STP parameters before dismissing the
 * dialog.
 */
package stp.ui

import app.binding5.StpFragmentBinding
import utils.DateUtils
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import feature.mutualfunds.ui.stp.NormalStpSelectionFragment
import java.util.Calendar

class StartDatePickerListener(
    private val binding: StpFragmentBinding,
    private val fragment: NormalStpSelectionFragment
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(
        dialog: DatePickerDialog?,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ) {
        val selectedDate = Calendar.getInstance()
        // The fields are set on a Calendar for the current time, so the time of day stays as it is
        // now. monthOfYear goes straight into Calendar.MONTH, which counts January as 0.
        selectedDate[Calendar.DAY_OF_MONTH] = dayOfMonth
        selectedDate[Calendar.MONTH] = monthOfYear
        selectedDate[Calendar.YEAR] = year
        val startDate = selectedDate.time
        val formattedDate = DateUtils.formatDate(startDate)
        binding.startDateText.text = formattedDate
        fragment.viewModel.stpParams["start_date"] = formattedDate
        // The dialog must be non-null here, or this line throws.
        dialog!!.dismiss()
    }
}
