/*
 * Fills a dialog builder from a successful dialog config. The title, message and button label come
 * from the config, the dialog is cancelable, and the positive button refreshes the assure view
 * model.
 */
package renvemex

import app.actions.FirebaseDialogConfig
import app.dialogs.CommonDialogBuilder
import app.resource.UiState

class ShowSheetLambda(val result: UiState.Success<FirebaseDialogConfig>, val fragment: AssureFragment):
    (CommonDialogBuilder) -> Unit {
    override fun invoke(builder: CommonDialogBuilder) {
        with(builder) {
            title = result.data.title
            setCancelable(true)
            content = result.data.message
            setPositiveButton(result.data.cta) {
                fragment.assureViewModel.refresh()
            }
        }
    }
}
