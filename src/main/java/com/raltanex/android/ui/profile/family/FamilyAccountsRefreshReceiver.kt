/*
 * Reacts to the accounts and profiles refresh broadcast for FamilyActivity: it reloads the member
 * list and dismisses the open unallocated account sheet. A null intent or any other action does
 * nothing.
 */
package com.raltanex.android.ui.profile.family

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FamilyAccountsRefreshReceiver(private val activity: FamilyActivity) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        intent ?: return
        if (intent.action == "INTENT_BROADCAST_ACCOUNTS_PROFILES_REFRESH") {
            activity.loadFamilyMembers()
            val bottomSheet =
                activity.supportFragmentManager.findFragmentByTag("UnAllocatedAccountBottomSheet")
            if (bottomSheet != null && bottomSheet is BottomSheetDialogFragment) {
                // Allowing state loss lets the sheet close even when the broadcast arrives after
                // the activity has saved its state.
                bottomSheet.dismissAllowingStateLoss()
            }
        }
    }
}
