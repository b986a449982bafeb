/*
 * Opens a deeplink on a debounced click through the fragment's openDeeplink. Type 0 uses the robo
 * CTA's navlink, and every other type uses the normal CTA's.
 */
package stp.ui

import android.view.View
import app.common.view.DebouncedClickListener
import feature.mutualfunds.ui.stp.StpFundSelectionFragment

class NavLinkClickListener(private val fragment: StpFundSelectionFragment) : DebouncedClickListener(500) {
    private val link get() = fragment.roboCta
    private val normalLink get() = fragment.normalCta
    private val type get() = fragment.selectedType
    private val activity get() = fragment.activity
    /**
     * A null navlink, or a null CTA or request on the way to it, opens nothing.
     */
    private val buildLink = { deeplink: String?, target: StpFundSelectionFragment ->
        deeplink?.let {
            target.openDeeplink(it)
        }
    }

    override fun onDebouncedClick(v: View) {
        // Nothing happens while the fragment has no activity.
        activity?.run{
            if (type == 0) {
                buildLink(link?.request?.navlink, fragment)
            } else {
                buildLink(normalLink?.request?.navlink, fragment)
            }
        }
    }
}
