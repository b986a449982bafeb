/*
 * Handles a tap on a fund alert: null alerts are ignored, the CTA's event name is tracked, then a
 * non-blank Android deeplink is opened; only without one is a VerifyAccountBottomSheet shown with
 * the alert data.
 */
package feature.mutualfunds.ui.newexplore

import analytics.AnalyticsHelper
import feature.mutualfunds.models.response.MFMiniAppPortfolioListResponse
import verifyaccount.VerifyAccountBottomSheet

class FundAlertClickHandler(private val fragment: ExploreFundDetailTabFragment) : (MFMiniAppPortfolioListResponse.FundAlert?) -> Unit {
    override fun invoke(alert: MFMiniAppPortfolioListResponse.FundAlert?) {
        if (alert == null) return
        val cta = alert.cta
        // An empty event name is sent when the alert has no CTA.
        AnalyticsHelper.trackFragment(fragment, cta?.eventName ?: "", emptyArray(), false)
        alert.cta?.navLink?.android?.let {
            if (!it.isBlank()) {
                fragment.openDeeplink(it)
                return
            }
        }
        alert.data?.let {
            val sheet = VerifyAccountBottomSheet()
            sheet.listener = fragment.reportIssueCallback
            sheet.accountData = it
            sheet.show(fragment.childFragmentManager, VerifyAccountBottomSheet::class.java.simpleName)
        }
    }
}
