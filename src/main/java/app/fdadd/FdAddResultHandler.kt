/*
 * Reacts to each result posted for an add or edit request. Idle shows progress; Failure hides
 * progress and alerts its message. Success hides progress and calls postAddResult, treating a
 * non-null fixedDeposit as an edit. Null is ignored.
 */
package app.fdadd

import app.resource.UiState
import fixeddeposit.ui.portfolio.add.FdAddActivity
import kotlin.jvm.internal.Lambda

class FdAddResultHandler(
    private val activity: FdAddActivity
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override operator fun invoke(result: Any?) {
        result?.let {
            when (it) {
                is UiState.Idle -> {
                    activity.showProgress()
                }
                is UiState.Failure -> {
                    activity.hideProgress()
                    activity.showSimpleErrorAlert(it.message)
                }
                is UiState.Success<*> -> {
                    activity.hideProgress()
                    val isEdit = activity.viewModel.fixedDeposit != null
                    activity.viewModel.postAddResult(isEdit)
                }
            }
        }
    }
}
