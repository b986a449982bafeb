/*
 * Handles continue on the IFSC search screen by logging the event, then either warning with a
 * toast or handing the IFSC code back and closing.
 */
package com.raltanex.android.ui.kyc.activity

import android.view.View
import core.common.ui.util.AmountUtils
import app.common.view.DebouncedClickListener

class FindIfscContinueClickListener(private val debounceTill: Long, debounceInterval: Long, private val activity: FindIfscCodeActivity) : DebouncedClickListener(debounceInterval) {

    override fun onDebouncedClick(v: View) {
        activity.bankViewModel.trackKycEvent("Contniue on Find IFSC Screen")
        // When isValid is false, the screen stays open and only the toast is shown.
        if (!activity.isValid()) {
            AmountUtils.showToast(activity, "Please select bank and branch")
        } else {
            // The result is set before going back, so the caller can receive it.
            activity.setSuccessfulResult(activity.ifscCode)
            activity.onBackPressed()
        }
    }
}
