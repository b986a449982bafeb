/*
 * Supplies a dialog message by returning the state's errorMessageWithRetry and ignoring the
 * builder.
 */
package app.ui.jointaccount

import app.dialogs.CommonDialogBuilder

class DialogMessageLambda(private val state: CreateJointAccountViewState):
    (CommonDialogBuilder) -> String? {
    override fun invoke(p1: CommonDialogBuilder): String? {
        return state.errorMessageWithRetry
    }
}
