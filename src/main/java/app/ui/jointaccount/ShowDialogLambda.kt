/*
 * Sets up a non-cancelable dialog showing the state's retry error message, with Retry to reload
 * the screen config and Exit to go back.
 */
package app.ui.jointaccount

import app.dialogs.CommonDialogBuilder
import ui.invite.joint.CreateJointAccountActivity

class ShowDialogLambda(private val activity: CreateJointAccountActivity,
                       private val state: CreateJointAccountViewState):
    (CommonDialogBuilder) -> Unit {
    override fun invoke(builder: CommonDialogBuilder) {
        builder.apply {
            this.cancelable = false
            // The message is passed as a lambda over the captured state rather than as a fixed
            // string.
            this.message(DialogMessageLambda(state))
            this.setPositiveButton("Retry", action = RetryLambda(activity))
            this.setNegativeButton("Exit", action = ExitLambda(activity))
        }
    }
}
