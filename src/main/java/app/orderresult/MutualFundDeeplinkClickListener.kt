/*
 * Debounced tap handler that first clears the back stack to the dashboard, then opens the
 * mutual-fund investments deeplink built from the configured host.
 */
package app.orderresult

import android.view.View
import app.common.view.DebouncedClickListener
import `in`.raltanex.R

class MutualFundDeeplinkClickListener(
    private val fragment: OrderSuccessFragment,
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        fragment.clearStackAndOpenDashboard()
        val url = "https://${fragment.getString(R.string.deeplink_host)}/investments/mutual-fund/"
        fragment.openDeeplink(url)
    }
}
