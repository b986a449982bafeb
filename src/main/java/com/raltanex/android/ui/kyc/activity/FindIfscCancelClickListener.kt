/*
 * Logs a cancel event for the IFSC search screen, then leaves through ordinary back navigation
 * without setting a result here.
 */
package com.raltanex.android.ui.kyc.activity

import android.view.View
import app.common.view.DebouncedClickListener

class FindIfscCancelClickListener(private val debounceTill: Long, debounceInterval: Long, private val activity: FindIfscCodeActivity) : DebouncedClickListener(debounceInterval) {

    override fun onDebouncedClick(v: View) {
        activity.bankViewModel.trackKycEvent("Cancel on Find IFSC Screen")
        activity.onBackPressed()
    }
}
