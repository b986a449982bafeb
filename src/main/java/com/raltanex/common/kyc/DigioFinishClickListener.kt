/*
 * Closes the Digio e-sign activity when the debounced click fires, with no result set here.
 */
package com.raltanex.common.kyc

import android.view.View
import app.common.view.DebouncedClickListener

class DigioFinishClickListener(private val activity: DigioEsignVerificationWebActivity) :
    DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        activity.finish()
    }
}
