package com.raltanex.common.widgetslistpage.ui

import androidx.fragment.app.FragmentActivity
import app.viewutil.scopeFor
import app.actions.FeatureBaseActivity
import kotlinx.coroutines.launch
import com.raltanex.common.model.ReferralData

class ReferralLaunchHandler(
    private val activity: FragmentActivity,
    private val referralData: ReferralData,
    private val widgetsListNavigator: WidgetsListNavigator
) : (String) -> Unit {

    /**
     * Each call launches a separate coroutine in the activity's scope that shares the referral with
     * the given link.
     */
    override fun invoke(id : String) {
        activity.scopeFor().launch { shareReferral(activity as FeatureBaseActivity, referralData, id, widgetsListNavigator) }
    }
}
