/*
 * Configures a confirmation dialog whose positive button asks the detail screen's ViewModel to
 * delete the deposit; the negative button only dismisses.
 */
package fixeddeposit.detail.handlers

import app.dialogs.CommonDialogBuilder
import fixeddeposit.ui.portfolio.myfddetail.MyFdDetailActivity

internal class DeleteFdDialogBuilder(
    private val activity: MyFdDetailActivity,
    private val fdId: Int?
) : Function1<CommonDialogBuilder, Unit> {

    override fun invoke(dialog: CommonDialogBuilder) {
        dialog.title = "Delete fixed deposit"
        dialog.content = "Are you sure you want to delete this investment?"
        dialog.setPositiveButton("Yes") {
            // The id given at construction is forwarded unchanged, null included.
            activity.viewModel.onDeleteClicked(fdId)
        }
        dialog.setNegativeButton("No")
    }
}
