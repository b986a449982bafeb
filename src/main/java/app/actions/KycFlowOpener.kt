/*
 * Opens the KYC flow deep link, an https URL built on the host taken from a string resource.
 */
package app.actions

import `in`.raltanex.R

class KycFlowOpener(private val activity: FeatureBaseActivity) : () -> Unit {
    override fun invoke() {
        val deepLinkUrl = "https://" + activity.getString(R.string.deeplink_host) + "/kyc/KYCFLOW"
        activity.openUrl(deepLinkUrl, false)
    }
}
