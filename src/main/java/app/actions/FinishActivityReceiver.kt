/*
 * Broadcast receiver that closes its bound activity: the finish-task action ends the activity and
 * removes its task, the plain finish action only finishes it, and any other action is ignored.
 */
package app.actions

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class FinishActivityReceiver(val activity: FeatureBaseActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let { callingIntent ->
            if (callingIntent.action == "INTENT_BROADCAST_FINISH_ACTIVITY_TASK") {
                // Activities already destroyed or finishing are left alone.
                if (!(activity.isDestroyed || activity.isFinishing)) {
                    activity.finishAndRemoveTask()
                }
            } else if (callingIntent.action == "INTENT_BROADCAST_FINISH_ACTIVITY") {
                if (!(activity.isDestroyed || activity.isFinishing)) {
                    activity.finish()
                }
            }
        }
    }
}
