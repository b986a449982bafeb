/*
 * On a debounced click, shows the fragment's info bottom sheet and then records an analytics event
 * for that click through the activity view model.
 */
package com.raltanex.android.ui.kyc.fragment

import android.view.View
import app.common.view.DebouncedClickListener

class KycUsStocksIntroInfoClickListener(
    val debounceTill: Long,
    interval: Long,
    val fragment: KycUsStocksIntroFragment
) : DebouncedClickListener(interval) {

    override fun onDebouncedClick(v: View) {
        fragment.showInfoBottomSheet()
        fragment.activityViewModel.trackKycEvent("Why create SBM Account clicked")
    }
}
