package app.investment.period

import android.view.View
import app.common.view.DebouncedClickListener

/**
 * Finishes the host activity when tapped, with no check or confirmation first.
 */
class CloseClickListener(private val activity: FdInvestSheet) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) = activity.finish()
}
