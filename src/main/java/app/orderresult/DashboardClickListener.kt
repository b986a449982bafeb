/*
 * Debounced click handler that has the order-success fragment clear the back stack and open the
 * dashboard.
 */
package app.orderresult

import android.view.View
import app.common.view.DebouncedClickListener

class DashboardClickListener(
    private val fragment: OrderSuccessFragment,
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        fragment.clearStackAndOpenDashboard()
    }
}
