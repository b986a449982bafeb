/*
 * On a tap, calls the summary fragment's clearStackAndOpenDashboard and does nothing else; the
 * parent receives 500 as its interval.
 */
package app.rebalancing.summary

import android.view.View
import app.common.view.DebouncedClickListener
import java.util.concurrent.TimeUnit

class DoneClickListener(private val fragment: RebalanceSummaryFragment) : DebouncedClickListener(
    TimeUnit.MILLISECONDS.toMillis(500)
) {
    override fun onDebouncedClick(v: View) {
        fragment.clearStackAndOpenDashboard()
    }
}
