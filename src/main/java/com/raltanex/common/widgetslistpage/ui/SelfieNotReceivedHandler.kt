/*
 * Handles a missing selfie by logging it to both analytics channels and releasing the navigator's
 * selfie manager if one exists. Unlike the received path, it forwards no CTA.
 */
package com.raltanex.common.widgetslistpage.ui

import androidx.fragment.app.FragmentActivity
import analytics.sendEvent
import analytics.track

class SelfieNotReceivedHandler(
    private val activity: FragmentActivity,
    private val widgetsListNavigator: WidgetsListNavigator
) : () -> Unit {

    override fun invoke() {
        activity.track("kyc_selfie_hyperverge_selfie_not_received")
        activity.sendEvent("kyc2_hv_selfie_not_received", emptyArray(), false)
        widgetsListNavigator.kycSelfieManager?.release()
    }
}
