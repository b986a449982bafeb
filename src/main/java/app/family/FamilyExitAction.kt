/*
 * Runs once leaving the family is done: hides the loader, sends a local broadcast asking account
 * profiles to refresh, shows a long toast and finishes the family activity.
 */
package app.family

import android.content.Intent
import android.widget.Toast

import com.raltanex.android.ui.profile.family.FamilyActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class FamilyExitAction(val activity: FamilyActivity) : () -> Unit {
    override fun invoke() {
        activity.apply {
            hideLoader()
            val intent = Intent("INTENT_BROADCAST_ACCOUNTS_PROFILES_REFRESH")
            LocalBroadcastManager.getInstance(this@apply).sendBroadcast(intent)
            Toast.makeText(this@apply, "You have exited the family", Toast.LENGTH_LONG).show()
            finish()
        }
    }
}
