/*
 * When invoked, refreshes the activity's account profiles, broadcasts a profiles-refresh intent,
 * then goes back.
 */
package obsalio

import android.content.Intent
import broadcast.LocalBroadcastHelper
import ui.invite.details.InvitationAccountDetailsActivity

internal class CloseAfterRefreshLambda(private val activity: InvitationAccountDetailsActivity) : () -> Unit {

    override operator fun invoke() {
        activity.refreshAccountsProfiles()
        LocalBroadcastHelper.getInstance(activity)
            .sendBroadcast(Intent("INTENT_BROADCAST_ACCOUNTS_PROFILES_REFRESH"))
        // Going back runs last, after the refresh and broadcast have been started.
        activity.onBackPressed()
    }

}
