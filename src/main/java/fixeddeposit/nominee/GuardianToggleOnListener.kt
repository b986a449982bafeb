/*
 * Opens the nominee selection bottom sheet on click with true as its flag; the toggle-off listener
 * passes false.
 */
package fixeddeposit.nominee

import android.view.View
import app.common.view.DebouncedClickListener
import fixeddeposit.ui.fdAddNominee.FdAddNomineeActivity

class GuardianToggleOnListener(
    val activity: FdAddNomineeActivity
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        FdAddNomineeActivity.showNomineeSelectBottomSheet(activity, true)
    }
}
