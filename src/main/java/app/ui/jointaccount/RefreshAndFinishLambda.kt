/*
 * Finishes the screen by calling hideProgress, broadcasting a local refresh intent, and then
 * calling the activity's back-press handling.
 */
package app.ui.jointaccount

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import ui.invite.joint.CreateJointAccountActivity

class RefreshAndFinishLambda(private val activity: CreateJointAccountActivity): () -> Unit {
    override fun invoke() {
        // LocalBroadcastManager only delivers to receivers in this app's process.
        activity.hideProgress()
        // Tells the account/profile screens to reload before leaving this one.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("INTENT_BROADCAST_ACCOUNTS_PROFILES_REFRESH"))
        activity.onBackPressed()
    }
}
