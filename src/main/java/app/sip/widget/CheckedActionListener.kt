/*
 * Routes a checked change by kind: 0 re-runs the SIP widget's amount callback, and any other value
 * mirrors isChecked onto the FD confirm button; target must match the kind, or the cast throws.
 */
package app.sip.widget

import android.widget.CompoundButton
import com.raltanex.common.investments.sip.view.SipInvestmentWidgetView
import fixeddeposit.digital.verify.FdConfirmFragment

class CheckedActionListener(val target: Any, val kind: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> (target as SipInvestmentWidgetView).triggerAmountCallback()
            else -> (target as FdConfirmFragment).confirmButton?.isEnabled = isChecked
        }
    }
}
