/*
 * Leaves the no-family screen when the accounts and profiles refresh broadcast arrives: it opens
 * FamilyActivity and finishes NoFamilyActivity. A null intent or any other action is ignored.
 */
package com.raltanex.android.ui.profile.family

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NoFamilyAccountsRefreshReceiver(private val activity: NoFamilyActivity) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        intent ?: return
        if (intent.action == "INTENT_BROADCAST_ACCOUNTS_PROFILES_REFRESH") {
            activity.startActivity(Intent(activity, FamilyActivity::class.java))
            activity.finish()
        }
    }
}
