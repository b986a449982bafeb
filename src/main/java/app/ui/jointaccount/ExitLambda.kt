/*
 * Leaves the screen by calling the activity's back-press handling.
 */
package app.ui.jointaccount

import ui.invite.joint.CreateJointAccountActivity

class ExitLambda(private val activity: CreateJointAccountActivity): () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
