package app.rebalancing

import app.dialogs.CommonDialogBuilder

/**
 * Fills the dialog shown on back from the SIP rebalance step: going back leaves the rebalancing
 * screen, staying keeps the step open.
 */
class SipRebalanceBackAction(private val fragment: SipRebalanceFragment) : (CommonDialogBuilder) -> Unit {
    override fun invoke(dialog: CommonDialogBuilder) {
        dialog.title = "Go back?"
        dialog.setPositiveButton("Go back") { fragment.activity?.finish() }
        dialog.setNegativeButton("Stay")
    }
}
