/*
 * Supplies the redeem 2FA title resource, ignoring the dialog it receives.
 */
package app.payment.twofa

import app.dialogs.CommonDialogBuilder
import `in`.raltanex.R

internal object TitleResProvider : (CommonDialogBuilder) -> Int {

    override operator fun invoke(dialog: CommonDialogBuilder): Int = R.string.title_redeem_2fa
}
