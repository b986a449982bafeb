/*
 * Handles a debounced tap on the security card by tracking an event first and then opening the
 * fragment's security bottom sheet.
 */
package com.raltanex.android.ui.kyc.fragment

import android.view.View
import app.common.view.DebouncedClickListener

class DebouncedSecurityClickListener(
    private val debounceTill: Long,
    debouncedClickLimit: Long,
    private val fragment: KycCheckPanStatusFragment
) : DebouncedClickListener(debouncedClickLimit) {
    override fun onDebouncedClick(v: View) {
        fragment.activityKycViewModel.trackKycEvent("Security card on check KYC status scrn")
        fragment.showSecurityBottomSheet()
    }
}
