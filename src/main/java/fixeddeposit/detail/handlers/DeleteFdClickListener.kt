/*
 * On a debounced click, builds a CommonDialogBuilder around a DeleteFdDialogBuilder and shows it.
 * The view model's fdId is read when the click happens, not when the listener is built.
 */
package fixeddeposit.detail.handlers

import android.view.View
import app.dialogs.CommonDialogBuilder
import fixeddeposit.ui.portfolio.myfddetail.MyFdDetailActivity
import app.common.view.DebouncedClickListener

class DeleteFdClickListener(private val activity: MyFdDetailActivity) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        CommonDialogBuilder(
            activity,
            DeleteFdDialogBuilder(activity, activity.viewModel.fdId)
        ).create().show()
    }
}
