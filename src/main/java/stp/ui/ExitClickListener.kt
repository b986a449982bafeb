/*
 * A tap calls returnResult on the activity and then finishes it, in that order.
 */
package stp.ui

import android.view.View
import app.common.view.DebouncedClickListener
import feature.mutualfunds.ui.stp.StpFundSelectionAmountActivity

class ExitClickListener(private val activity: StpFundSelectionAmountActivity) :
    DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        activity.returnResult()
        activity.finish()
    }

}
