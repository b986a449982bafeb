/*
 * Sets up a back-button dialog that the user cannot dismiss. Its title and button labels come from
 * the view model's backButtonDialog, with fixed English text used wherever that data or a field is
 * null.
 */
package sip

import app.dialogs.CommonDialogBuilder

class BackDialogBuilder(
    private val fragment: SipFragment,
) : (CommonDialogBuilder) -> Unit {
    override fun invoke(builder: CommonDialogBuilder) {
        builder.apply {
            title = fragment.viewModel.backButtonDialog?.text ?: "Your SIP in 0% commission direct plan is not yet set-up."
            cancelable = false
            setPositiveButton(fragment.viewModel.backButtonDialog?.positiveBtn ?: "Start Now")
            // Only the negative button gets an action; the positive button is given a label alone.
            setNegativeButton(
                fragment.viewModel.backButtonDialog?.negativeBtn ?: "Setup Later",
                action = BackDialogNegativeAction(fragment)
            )
        }
    }
}
