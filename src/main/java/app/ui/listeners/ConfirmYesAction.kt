/*
 * Yes action of the screen-record dialog: when getUserConfig is not null it marks the config
 * default-enabled and stores "true" under allowScreenShot, then clears the task and opens the
 * dashboard with the enter/exit animation.
 */
package app.ui.listeners

import com.raltanex.android.ui.permissions.ManagePermissionsActivity
import `in`.raltanex.R

class ConfirmYesAction(val activity: ManagePermissionsActivity) : (() -> Unit) {
    override fun invoke() {
        val viewModel = activity.getUserConfig()
        if (viewModel != null) {
            viewModel.isDefaultEnabled = true
            viewModel.application.tracker.prefs.edit()
                .putString("allowScreenShot", true.toString())
                .apply()
        }
        activity.finishAffinity()
        activity.navigateTo("dashboard")
        activity.overridePendingTransition(R.anim.enter, R.anim.exit)
    }
}
