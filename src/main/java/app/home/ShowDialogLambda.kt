/*
 * Shows the state's error text in a dialog that cannot be cancelled. Its only button, Exit, runs
 * FinishActivityAction for this activity.
 */
package app.home

import app.dialogs.CommonDialogBuilder

class ShowDialogLambda(private val context : BaseHomeActivity)
    : ((HomeActivityViewState) -> Unit) {

    override fun invoke(viewState: HomeActivityViewState) {
        CommonDialogBuilder(context) {
            content = viewState.error
            cancelable = false
            setPositiveButton("Exit", action = FinishActivityAction(this@ShowDialogLambda.context))
        }.create().show()
    }
}
