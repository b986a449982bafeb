/*
 * Handles the success sheet's buttons. The CTA and the close button each log their own analytics
 * event and then open the investments deeplink through an extension brought into scope by the
 * activity's companion. Secondary click and dismiss do nothing.
 */
package nps.onboarding.handlers

import analytics.AnalyticsHelper
import app.dialogs.SheetListener
import feature.aif.ui.other.nps.onboarding.level1.NpsOnboardingLevel1Activity

class SuccessSheetListener(
    private val activity: NpsOnboardingLevel1Activity
) : SheetListener {
    override fun onCtaClick() {
        AnalyticsHelper.track(activity, "NPS Manual Flow OB1 Success BS CTA click")
        with(NpsOnboardingLevel1Activity) { activity.openInvestmentsDeeplink() }
    }

    override fun onSecondaryClick() {}
    override fun onDismiss() {}

    override fun onCloseClick() {
        AnalyticsHelper.track(activity, "NPS Manual Flow OB1 Success BS close")
        with(NpsOnboardingLevel1Activity) { activity.openInvestmentsDeeplink() }
    }
}
