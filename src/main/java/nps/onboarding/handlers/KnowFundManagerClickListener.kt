/*
 * On click, logs an analytics event and then opens NpsKnowYourFundManagerActivity with an explicit
 * intent from the onboarding activity, passing no extras and not asking for a result.
 */
package nps.onboarding.handlers

import android.content.Intent
import android.view.View
import analytics.AnalyticsHelper
import feature.aif.ui.other.nps.onboarding.NpsKnowYourFundManagerActivity
import feature.aif.ui.other.nps.onboarding.level1.NpsOnboardingLevel1Activity
import app.common.view.DebouncedClickListener

class KnowFundManagerClickListener(
    private val activity: NpsOnboardingLevel1Activity
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        AnalyticsHelper.track(activity, "NPS Know Your Fund Manager Clicked")
        activity.startActivity(Intent(activity, NpsKnowYourFundManagerActivity::class.java))
    }
}
