/*
 * Fills in an error dialog from a failed UiState. The failure message becomes the content, a Retry
 * button reloads the page data through RetryAction, and an Ok button has no action.
 */
package fixeddeposit.detail.handlers

import app.resource.UiState
import app.dialogs.CommonDialogBuilder
import fixeddeposit.models.FdAnalysisViewState
import fixeddeposit.ui.portfolio.myfddetail.MyFdDetailActivity

class ErrorDialogFunction(
    private val result: UiState<FdAnalysisViewState>,
    private val activity: MyFdDetailActivity
) : Function1<CommonDialogBuilder, Unit> {
    override fun invoke(dialog: CommonDialogBuilder) {
        dialog.title = "Error"
        // The cast throws unless result is UiState.Failure. ViewStateRenderer builds this function
        // only in its Failure branch.
        dialog.content = (result as UiState.Failure).message
        dialog.setPositiveButton(
            text = "Retry",
            action = RetryAction(activity)
        )
        dialog.setNegativeButton(text = "Ok")
    }
}
