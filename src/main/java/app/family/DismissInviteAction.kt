/*
 * Closes the invite sheet after a profile update, but only while it still has a context, and hides
 * the host activity's progress.
 */
package app.family

import androidx.activity.result.c_2
import broadcast.LocalBroadcastHelper
import com.raltanex.android.ui.profile.family.FamilyActivity

class DismissInviteAction(private val self: InviteBottomSheet) : () -> Unit {

    override fun invoke() {
        if (self.context != null) {
            // Does not throw if the activity has already saved its state.
            self.dismissAllowingStateLoss()
            (self.activity as FamilyActivity?)?.let {
                it.hideProgress()
                // Tell the accounts screens to reload their profiles
                c_2.g("INTENT_BROADCAST_ACCOUNTS_PROFILES_REFRESH", LocalBroadcastHelper.getInstance(it))
            }
        }
    }
}
