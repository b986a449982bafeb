/*
 * Finishes the nominee activity when the view is clicked, through a DebouncedClickListener created
 * with 500L.
 */
package fixeddeposit.nominee

import android.view.View
import app.common.view.DebouncedClickListener
import fixeddeposit.ui.fdAddNominee.FdAddNomineeActivity

class CloseClickListener(
    val activity: FdAddNomineeActivity
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        activity.finish()
    }
}
