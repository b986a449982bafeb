/*
 * Finishes the given withdraw confirmation activity when invoked, as the error dialog's Ok action.
 */
package fixeddeposit.screens

import fixeddeposit.ui.FdWithdrawConfirmActivity

class ActivityFinishAction(
    private val activity: FdWithdrawConfirmActivity
) : () -> Unit {
    override fun invoke() = activity.finish()
}
