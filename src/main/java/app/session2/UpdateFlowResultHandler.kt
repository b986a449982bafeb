/*
 * Handles the install prompt. Confirm completes the downloaded update. Decline sets userDeclined,
 * which stops AppUpdateInfoHandler from prompting again, and sends the install broadcast.
 */
package app.session2

class UpdateFlowResultHandler(private val updateManager: InAppUpdateManager) :
        (DialogResult) -> Unit {
    override fun invoke(result: DialogResult) {
        val didUserConfirmed = result == DialogResult.PositiveResult
        if (didUserConfirmed) updateManager.getAppUpdateManager().completeUpdate()
        else {
            updateManager.userDeclined = true
            updateManager.registerInstallListener()
        }
    }
}
