/*
 * After each edit of the field it watches, asks the activity to recompute the continue button's
 * state.
 */
package fixeddeposit.nominee

import android.text.Editable
import app.common.view.SimpleTextWatcher
import fixeddeposit.ui.fdAddNominee.FdAddNomineeActivity

class NomineeTextWatcher1(
    val activity: FdAddNomineeActivity
) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        activity.updateContinueButtonState()
    }
}
