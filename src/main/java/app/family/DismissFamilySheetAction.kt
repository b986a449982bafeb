/*
 * A no-argument callback that dismisses the invite sheet while it still has a context, then hides
 * the hosting FamilyActivity's loader and passes the accounts-profiles refresh action name with
 * the local broadcast helper to a helper call.
 */
package app.family

import broadcast.LocalBroadcastHelper
import com.raltanex.android.ui.profile.family.FamilyActivity

class DismissFamilySheetAction(private val bottomSheet: InviteBottomSheet) : () -> Unit {
    override fun invoke() {
        bottomSheet.apply {
            // A null context means the sheet is detached, so nothing runs.
            if (context != null) {
                dismissAllowingStateLoss()
                (activity as FamilyActivity?)?.apply {
                    hideLoader()
                    // Ask the listening screens to reload the accounts' profiles
                    androidx.activity.result.c_2.g(
                        "INTENT_BROADCAST_ACCOUNTS_PROFILES_REFRESH",
                        LocalBroadcastHelper.getInstance(this),
                    )
                }
            }
        }


    }



}
