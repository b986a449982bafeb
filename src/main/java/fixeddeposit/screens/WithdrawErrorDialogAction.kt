/*
 * Fills an error dialog with the failure message, an Ok button that finishes the activity and a
 * Retry button that reloads checkout data.
 */
package fixeddeposit.screens

import app.dialogs.CommonDialogBuilder
import fixeddeposit.models.FdWithdrawViewState
import fixeddeposit.ui.FdWithdrawConfirmActivity
import app.resource.UiState

class WithdrawErrorDialogAction(
    private val viewState: UiState<FdWithdrawViewState>,
    private val activity: FdWithdrawConfirmActivity
) : (CommonDialogBuilder) -> Unit {
    override fun invoke(dialogBuilder: CommonDialogBuilder) {
        dialogBuilder.apply {
            title = "Error"
            // viewState must be a UiState.Failure; any other state makes this cast throw
            // ClassCastException.
            content = (viewState as UiState.Failure).message
            setPositiveButton(
                text = "Ok",
                action = ActivityFinishAction(activity = activity)
            )
            setNegativeButton(
                text = "Retry",
                action = RetryWithdrawAction(activity = activity)
            )
        }
    }
}
