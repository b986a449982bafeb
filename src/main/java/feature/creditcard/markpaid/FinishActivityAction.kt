/*
 * Zero-argument callback that closes the mark-paid activity; ErrorDialogAction uses it as the Ok
 * action.
 */
package feature.creditcard.markpaid

import ui.markccpaid.MarkCCPaidBottomSheetActivity

class FinishActivityAction(val activity: MarkCCPaidBottomSheetActivity):
    Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
