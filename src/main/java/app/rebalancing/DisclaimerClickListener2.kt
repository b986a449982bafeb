/*
 * On a click, debounced at 500 ms, opens the disclaimer's Android deeplink through the fragment,
 * and does nothing when the navlink or its android value is null.
 */
package app.rebalancing

import android.view.View
import app.common.view.DebouncedClickListener
import feature.mutualfunds.models.rebalancing.DorsaBexData

class DisclaimerClickListener2(private val dorsaBex: DorsaBexData, private val fragment: SwitchOverviewFragment) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        dorsaBex.disclaimerNavlink?.android?.let {
            fragment.openDeeplink(it)
        }
    }
}
