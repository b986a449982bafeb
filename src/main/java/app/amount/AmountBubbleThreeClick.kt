/*
 * Handles a tap on the third quick-amount bubble with no debounce delay. It records the event
 * through the layout's viewListener, if one is set, then hands the tapped view to addQuickAmount.
 */
package app.amount

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.views.CenterRupeeInputLayout

class AmountBubbleThreeClick(
    private val layout: CenterRupeeInputLayout
) : DebouncedClickListener(0) {
    override fun onDebouncedClick(v: View) {
        layout.viewListener?.logEvent("SIP_amount_bubble3_clicked")
        layout.addQuickAmount(v)
    }
}
