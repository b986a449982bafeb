/*
 * Debounced handler for the know-more control: it logs a tracking event through the activity view
 * model, then shows the fragment's security bottom sheet.
 */
package com.raltanex.android.ui.kyc.fragment

import android.view.View
import app.common.view.DebouncedClickListener

class KnowMoreClickListener(
    private val debounceTill: Long,
    debouncePeriod: Long,
    private val fragment: KycEnterResidenceFragment
) : DebouncedClickListener(debouncePeriod) {
    override fun onDebouncedClick(v: View) {
        fragment.activityViewModel.trackKycEvent("Know more on Residence details screen")
        fragment.showSecurityBottomSheet()
    }
}
