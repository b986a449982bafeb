package com.raltanex.common.widgetslistpage.ui

import androidx.fragment.app.FragmentActivity
import app.viewutil.scopeFor
import com.raltanex.common.model.ReferralData

class ReferralLaunchHandler(
    private val activity: FragmentActivity,
    private val referralData: ReferralData,
    private val widgetsListNavigator: WidgetsListNavigator
) : (String) -> Unit {

    /**
     * Each call launches a separate CardClickListener coroutine in the activity's scope for the
     * given id.
     */
    override fun invoke(id : String) {
        activity.scopeFor().launch(CardClickListener(activity, referralData, id, widgetsListNavigator, null))
    }
}
