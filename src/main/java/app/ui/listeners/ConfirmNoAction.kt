/*
 * No action of the screen-record dialog: turns the switch back off with its listener detached, so
 * the disable-and-restart branch does not run.
 */
package app.ui.listeners

import com.raltanex.android.ui.permissions.ManagePermissionsActivity

class ConfirmNoAction(val activity: ManagePermissionsActivity) : (() -> Unit) {
    override fun invoke() {
        activity.binding.profileScreenRecordSwitch.apply {
            setOnCheckedChangeListener(null)
            isChecked = false
            setOnCheckedChangeListener(activity.screenRecordSwitchListener)
        }
    }
}
