/*
 * Hides the progress indicator and shows a fixed retry message when a referral link cannot be
 * generated.
 */
package com.raltanex.common.widgetslistpage.ui

import app.actions.FeatureBaseActivity

internal fun showReferralFailure(activity: FeatureBaseActivity) {
    activity.hideProgress()
    activity.showMessage(message = "Failed to generate referral link, please try again")
}
