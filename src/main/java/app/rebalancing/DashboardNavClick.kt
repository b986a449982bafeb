/*
 * Debounced click handler that has the confirmed-switch fragment clear its stack and open the
 * dashboard.
 */
package app.rebalancing

import android.view.View
import app.common.view.DebouncedClickListener

class DashboardNavClick(private val fragment: SwitchConfirmedFragment):DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
       fragment.clearStackAndOpenDashboard()
    }
}
