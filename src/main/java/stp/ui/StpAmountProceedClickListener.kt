/*
 * A tap only calls focusAmountInput on the activity.
 */
package stp.ui

import android.view.View
import app.common.view.DebouncedClickListener
import feature.mutualfunds.ui.stp.StpFundSelectionAmountActivity

class StpAmountProceedClickListener(private val activity: StpFundSelectionAmountActivity) :
    DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        activity.focusAmountInput()
    }
}
