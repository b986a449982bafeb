/*
 * Reacts to a fetched AppUpdateInfo only while a developer-triggered update is already in
 * progress. When the manager's immediateUpdate is true, it restarts the update flow. Otherwise,
 * once a download has finished and the user has not declined, it asks whether to install now.
 */
package app.session2

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

class AppUpdateInfoHandler(private val updateManager: InAppUpdateManager) : (AppUpdateInfo) -> Unit {
    override fun invoke(appUpdateInfo: AppUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            when {
                updateManager.immediateUpdate == true -> updateManager.startImmediateUpdate(appUpdateInfo)
                // A null immediateUpdate also falls through to this branch.
                appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED && !updateManager.userDeclined -> updateManager.activity?.showAlertDialog(
                        message = "The new app version has been downloaded. Please click on Install now to proceed.",
                        positiveButton = "Install now",
                        negativeButton = "Later",
                        callback = UpdateFlowResultHandler(updateManager)::invoke
                )
            }
        }
    }
}
