/*
 * Fills the referral message with the link and passes it, the app package and the image to the
 * navigator's share, using empty strings for missing parts.
 */
package com.raltanex.common.widgetslistpage.ui

import app.actions.FeatureBaseActivity
import com.raltanex.common.model.ReferralData

internal fun shareReferral(
    activity: FeatureBaseActivity,
    referralData: ReferralData?,
    url: String,
    navigator: WidgetsListNavigator
) {
    activity.hideProgress()
    if (referralData != null) {
        // Replaces {url} case-insensitively, so "Join via {URL}" becomes "Join via " followed by
        // the link; with no message, the share text is empty.
        referralData.shareLink = referralData.giftMessage?.replace("{url}", url, true) ?: ""
    }
    navigator.shareReferral(
        activity = activity,
        shareText = referralData?.shareLink ?: "",
        packageName = referralData?.appPackage ?: "",
        image = referralData?.giftImage?.png ?: "")
}
