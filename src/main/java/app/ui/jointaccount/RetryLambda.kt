/*
 * Retries by asking the activity's view model to reload the screen config with the activity's
 * queryMap.
 */
package app.ui.jointaccount

import ui.invite.joint.CreateJointAccountActivity

class RetryLambda(private val activity: CreateJointAccountActivity): () -> Unit {
    override fun invoke() {
        activity.viewModel.value.loadScreenConfig(
            queryMap = activity.queryMap
        )
    }
}
