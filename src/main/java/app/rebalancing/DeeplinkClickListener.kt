/*
 * On a click that passes the debounced base listener, opens the mutual-fund transactions deep link
 * through the confirmed-switch fragment.
 */
package app.rebalancing

import android.view.View
import app.common.view.DebouncedClickListener
import `in`.raltanex.R

class DeeplinkClickListener(private val fragment: SwitchConfirmedFragment) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        fragment.openDeeplink("https://"+fragment.getString(R.string.deeplink_host)+"/investments/mutual-fund/transactions")

    }
}
