/*
 * Listens for the accounts-profiles refresh broadcast and asks the list activity's view model to
 * reload joint accounts.
 */
package com.raltanex.android.ui.profile.accounts.jointaccount.list

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class AccountsRefreshReceiver(private val activity: ListJointAccountActivity): BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or any other action is ignored.
        if (intent?.action == "INTENT_BROADCAST_ACCOUNTS_PROFILES_REFRESH")
            activity.viewModel.refreshJointAccounts()
    }
}
