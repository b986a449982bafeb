/*
 * Opens the Android deeplink from the fund list's disclaimer navlink, with a debounce value of
 * 500. Missing detail data, navlink or deeplink makes the click do nothing.
 */
package app.rebalancing

import android.view.View
import app.common.view.DebouncedClickListener

class ReturnCalculatorClickListener(private val owner: RebalancingFundListFragment) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(view: View) {
        val detail = owner.getDetailData()
        if (detail != null) {
            val navlink = detail.disclaimerNavlink
            if (navlink != null) {
                val deeplink = navlink.android
                if (deeplink != null) {
                    owner.openDeeplink(deeplink)
                }
            }
        }
    }
}
