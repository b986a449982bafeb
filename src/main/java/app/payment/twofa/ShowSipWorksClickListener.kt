/*
 * On a debounced click, shows the how-SIP-works sheet through ShowSipWorksSheet, which does
 * nothing until bottomSheetInfo is set.
 */
package app.payment.twofa

import android.view.View
import app.common.view.DebouncedClickListener
import feature.payment.ui.redeem.twofa.TwoFAActivity

internal class ShowSipWorksClickListener(
    private val activity: TwoFAActivity
) :
    DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        ShowSipWorksSheet(activity).invoke()
    }
}
