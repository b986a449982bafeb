package com.raltanex.android.ui.kyc

import android.view.View
import com.raltanex.android.R
import app.common.view.DebouncedClickListener
import app.common.analytics.tracking.util.AnalyticsUtils

class AccountCreationClickListener(private val debounceTill: Long, interval: Long, private val activity: ProfileStatusActivity) : DebouncedClickListener(interval) {

    override fun onDebouncedClick(v: View) {
        // A null status means the profile has not loaded yet, and the click is then ignored.
        val state = activity.viewModel.liveDataProfileStatus.value
        // The KYC flow is only opened while the account is not yet ready for investing
        if (state != null && !state.isInvestmentReady) {
            // The event is logged only for clicks that actually open the KYC flow.
            AnalyticsUtils.trackAppsFlyerEvent(activity, "Account Creation IR")
            activity.openDeeplink("https://".plus(activity.getString(R.string.deeplink_host)).plus("/kyc/KYCFLOW"))
        }
    }
}
