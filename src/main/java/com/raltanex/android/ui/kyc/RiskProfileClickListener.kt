/*
 * Records an AppsFlyer event and then starts the risk profile survey for a result from the
 * ProfileStatusActivity it was given.
 */
package com.raltanex.android.ui.kyc

import android.view.View
import com.raltanex.android.ui.risk.survey.RiskProfileSurvey
import app.common.view.DebouncedClickListener
import app.common.analytics.tracking.util.AnalyticsUtils

class RiskProfileClickListener(private val debounceTill: Long, interval: Long, private val activity: ProfileStatusActivity) : DebouncedClickListener(interval) {

    override fun onDebouncedClick(v: View) {
        // Unlike AccountCreationClickListener, this makes no profile status check, so each call
        // opens the survey with isEditMode false.
        AnalyticsUtils.trackAppsFlyerEvent(activity, "Risk Profile IR")
        // 1116 is the request code under which the survey result comes back
        activity.startActivityForResult(RiskProfileSurvey.start(activity = activity, isEditMode = false), 1116)
    }
}
