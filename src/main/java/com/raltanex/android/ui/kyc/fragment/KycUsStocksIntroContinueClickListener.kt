/*
 * On a debounced click, records two analytics events through the activity view model: one carrying
 * the screen name as data, then a named continue event.
 */
package com.raltanex.android.ui.kyc.fragment

import android.view.View
import app.common.view.DebouncedClickListener

class KycUsStocksIntroContinueClickListener(
    val debounceTill: Long,
    interval: Long,
    val fragment: KycUsStocksIntroFragment
) : DebouncedClickListener(interval) {

    override fun onDebouncedClick(v: View) {
        fragment.activityViewModel.trackKycEventWithData(mapOf("screenName" to "ACCOUNT_CREATION_INTRO"))
        fragment.activityViewModel.trackKycEvent("SBM Value Prop Continue")
    }
}
