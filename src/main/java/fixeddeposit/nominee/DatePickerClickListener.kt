/*
 * Opens a date picker and writes the picked date string, unformatted, into guardianDobText.
 */
package fixeddeposit.nominee

import android.view.View
import app.common.view.DebouncedClickListener
import app.common.format.FragmentNavigator
import fixeddeposit.ui.fdAddNominee.FdAddNomineeActivity

class DatePickerClickListener(
    val activity: FdAddNomineeActivity
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        // eighteenYearsAgo is read once and passed as both of the last two date arguments.
        val boundDate = activity.eighteenYearsAgo
        FragmentNavigator.showDatePicker(activity, null, boundDate, boundDate) { date ->
            activity.binding.guardianDobText.setText(date)
        }
    }
}
