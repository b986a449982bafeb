/*
 * Fills a CommonDialogBuilder as an error dialog. An empty message is replaced by a generic one,
 * and "Go back" triggers the activity's back press.
 */
package federal.kyc

import com.raltanex.common.federal.FederalKycActivity
import app.dialogs.CommonDialogBuilder

internal class KycErrorDialogAction(private val message: String, private val activity: FederalKycActivity) : (CommonDialogBuilder) -> Unit {
    override fun invoke(dialog: CommonDialogBuilder) {
        dialog.title = "Error"
        dialog.content = message.ifEmpty { "Something went wrong. Please try again later." }
        dialog.setPositiveButton("Go back", action = BackPressAction(activity))
    }
}
