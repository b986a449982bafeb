/*
 * Configures a CommonDialogBuilder with the redeem 2FA title, a Yes button that finishes the
 * activity with RESULT_OK, and a No button that does nothing.
 */
package app.payment.twofa

import app.dialogs.CommonDialogBuilder
import feature.payment.ui.redeem.twofa.TwoFAActivity

internal class ConfirmDialogBuilder(
    private val activity: TwoFAActivity
) : (CommonDialogBuilder) -> Unit {

    override operator fun invoke(dialog: CommonDialogBuilder): Unit = with(dialog) {
        setTitleRes(TitleResProvider)
        setPositiveButton("Yes", action = FinishWithResultAction(activity))
        setNegativeButton("No", action = EmptyAction)
    }
}
