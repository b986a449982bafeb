/*
 * Maps a dialog choice to the next update step: confirm restarts the immediate update, and
 * anything else sends the install broadcast.
 */
package app.session2

class ExitFlowResultHandler(private val updateManager: InAppUpdateManager) :
        (DialogResult) -> Unit {
    override fun invoke(result: DialogResult) {
        val didUserConfirmed = result == DialogResult.PositiveResult
        if (didUserConfirmed) updateManager.showDefaultUpdateDialog(true)
        else updateManager.registerInstallListener()
    }
}
