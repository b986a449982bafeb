/*
 * Fills a dialog builder for an error: a fixed title, the given message as content, not
 * cancelable, and an Ok button whose action finishes the activity.
 */
package feature.creditcard.markpaid

import app.dialogs.CommonDialogBuilder
import ui.markccpaid.MarkCCPaidBottomSheetActivity

class ErrorDialogAction(
    val message: String,
    val activity: MarkCCPaidBottomSheetActivity
) : Function1<CommonDialogBuilder, Unit> {
    override fun invoke(builder: CommonDialogBuilder) {
        builder.apply {
            title = "Error"
            content = message
            cancelable = false
            setPositiveButton("Ok", action = FinishActivityAction(activity))
        }
    }
}
