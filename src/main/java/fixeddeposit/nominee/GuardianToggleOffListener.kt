/*
 * Opens the nominee selection bottom sheet on click, passing false as its flag; the toggle-on
 * listener passes true.
 */
package fixeddeposit.nominee

import android.view.View
import app.common.view.DebouncedClickListener
import fixeddeposit.ui.fdAddNominee.FdAddNomineeActivity

class GuardianToggleOffListener(
    val activity: FdAddNomineeActivity
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        FdAddNomineeActivity.showNomineeSelectBottomSheet(activity, false)
    }
}
