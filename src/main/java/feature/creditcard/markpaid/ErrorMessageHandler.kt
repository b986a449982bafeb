/*
 * Shows an error dialog for a message, built by ErrorDialogAction, so pressing Ok ends the
 * activity.
 */
package feature.creditcard.markpaid

import app.dialogs.CommonDialogBuilder
import ui.markccpaid.MarkCCPaidBottomSheetActivity

class ErrorMessageHandler(val activity: MarkCCPaidBottomSheetActivity): Function1<String?,Unit> {
    override fun invoke(message: String?) {
        // Null, empty or whitespace-only messages show nothing and leave the activity running.
        if (!message.isNullOrBlank()) {
            CommonDialogBuilder(
                context = activity,
                build = ErrorDialogAction(message, activity)
            ).create().show()
        }
    }
}
