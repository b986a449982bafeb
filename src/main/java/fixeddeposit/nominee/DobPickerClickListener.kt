/*
 * Lets the user pick the nominee's date of birth and stores it on the activity. It then shows or
 * hides the guardian section, depending on whether the nominee is under 18 and whether the flow is
 * a minor flow. Finally it rewrites the field in display format.
 */
package fixeddeposit.nominee

import android.view.View
import com.raltanex.common.model.applyToTextView
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show
import app.common.format.FragmentNavigator
import fixeddeposit.models.digital.FdDigitalUserDetail
import fixeddeposit.ui.fdAddNominee.FdAddNomineeActivity
import app.ui.items.ItemFormBinding
import utils.DateUtils.formatDate
import utils.DateUtils.parseDate
import java.util.Calendar

class DobPickerClickListener(
    val binding: ItemFormBinding,
    val detail: FdDigitalUserDetail?,
    val activity: FdAddNomineeActivity
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        val time = Calendar.getInstance().time
        // The current time and eighteenYearsAgo are passed as the two date arguments.
        FragmentNavigator.showDatePicker(activity, null, time, activity.eighteenYearsAgo) { date ->
            activity.defaultDob = date
            with(binding) {
                nomineeDobText.setText(date)
                if (activity.isDobUnder18()) {
                    // A null isMinorFlow counts as false and takes the error branch.
                    if (activity.isMinorFlow == true) {
                        guardianParentLayout.show()
                    } else {
                        (detail?.minorErrorTitle).applyToTextView(tvMinorErrorText)
                        guardianParentLayout.hide()
                    }
                    val parsedData = parseDate(activity.defaultDob, "yyyy-MM-dd")
                    // Expects yyyy-MM-dd, e.g. 2001-03-05. If parsing fails, the field is cleared.
                    nomineeDobText.setText(if (parsedData != null) formatDate(parsedData) else null)
                } else {
                    guardianParentLayout.hide()
                    // Only this adult branch hides the error text; the minor-flow path leaves it
                    // as it was.
                    tvMinorErrorText.hide()
                    val parsedData = parseDate(activity.defaultDob, "yyyy-MM-dd")
                    nomineeDobText.setText(if (parsedData != null) formatDate(parsedData) else null)
                }
            }
        }
    }
}
