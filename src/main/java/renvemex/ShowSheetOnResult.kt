/*
 * On a successful dialog-config result, builds and shows a dialog filled in by ShowSheetLambda.
 * Failure, idle and all other states show nothing.
 */
package renvemex

import app.actions.FirebaseDialogConfig
import app.dialogs.CommonDialogBuilder
import app.resource.UiState

class ShowSheetOnResult(val fragment: AssureFragment): (UiState<FirebaseDialogConfig>) -> Unit {

    override fun invoke(result: UiState<FirebaseDialogConfig>) {
        when(result) {
            is UiState.Success<FirebaseDialogConfig> -> {
                // With no context, as when the fragment is not attached, no dialog is shown.
                fragment.context?.let {
                    CommonDialogBuilder(it, ShowSheetLambda(result, fragment)).create().show()
                }
            }
            is UiState.Failure -> {}
            is UiState.Idle -> {}
            else -> {}
        }
    }

}
