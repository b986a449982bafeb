/*
 * Debounced click handler that hands off to the fragment's tax residency search. Only the debounce
 * period goes to the base class.
 */
package com.raltanex.android.ui.kyc.fragment

import android.view.View
import app.common.view.DebouncedClickListener

class SearchTaxResidencyClickListener(
    private val debounceTill: Long,
    debouncePeriod: Long,
    private val fragment: KycEnterResidenceFragment
) : DebouncedClickListener(debouncePeriod) {
    override fun onDebouncedClick(v: View) {
        fragment.searchTaxResidency()
    }
}
