package feature.liquidfd.ui

import android.view.View
import feature.mutualfunds.ui.liquidtofd.LiquidFundToFdActivity
import app.common.view.DebouncedClickListener

/**
 * A debounced click, with 500L passed to the base listener, finishes the given liquid-fund-to-FD
 * activity.
 */
class LiquidFundCloseListener(private val activity: LiquidFundToFdActivity) :
        DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        activity.finish()
    }
}
