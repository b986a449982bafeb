/*
 * On a click debounced by 500 ms, dismisses through the view listener if one is set, then always
 * logs the how-SIP-works click with empty properties.
 */
package app.sip.widget

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.investments.sip.view.SipInvestmentWidgetView

class HowSipWorksClickListener(val view: SipInvestmentWidgetView) :
    DebouncedClickListener(
        500L
    ) {
    override fun onDebouncedClick(v: View) {
        view.viewListener?.onDismiss()
        view.trackEvent(
            eventName = "indstocks_solnovia_howsipworks_clicked",
            properties = mapOf()
        )
    }
}
