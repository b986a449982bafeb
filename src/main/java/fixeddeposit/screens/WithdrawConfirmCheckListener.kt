/*
 * Keeps the confirm button enabled exactly while the checkbox is checked; the activity's binding
 * must be non-null whenever the check changes.
 */
package fixeddeposit.screens

import android.widget.CompoundButton
import fixeddeposit.ui.FdWithdrawConfirmActivity

class WithdrawConfirmCheckListener(
    val activity: FdWithdrawConfirmActivity
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) =
        activity.binding!!.confirmButton
            .apply { isEnabled = isChecked }
            .run { Unit }
}
