/*
 * Follows the install progress of a flexible update. When the download is done, it asks to install
 * and stops listening. On cancel or failure, it stops listening and sends the install broadcast.
 * Other statuses are ignored.
 */
package app.session2

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

class InstallStateListener(private val updateManager: InAppUpdateManager) :
        InstallStateUpdatedListener {
    override fun onStateUpdate(installState: InstallState) {
        // Inside apply, this is the manager, so the result handler and the listener lookups use
        // the manager and not this listener.
        updateManager.apply {
            when (installState.installStatus()) {
                InstallStatus.DOWNLOADED -> {
                    activity?.showAlertDialog(
                            message = "The new app version has been downloaded. Please click on Install now to proceed.",
                            positiveButton = "Install now",
                            negativeButton = "Later",
                            callback = UpdateFlowResultHandler(this)::invoke
                    )
                    getAppUpdateManager().unregisterListener(installStateListener.value)
                }
                InstallStatus.CANCELED, InstallStatus.FAILED -> {
                    getAppUpdateManager().unregisterListener(installStateListener.value)
                    registerInstallListener()
                }
            }
        }
    }
}
