/*
 * Opens the SIP graph bottom sheet for the in-stocks source, built from the stock code and the
 * widget's current amount and frequency.
 */
package app.solnovia

import quatarel.SipGraphBottomSheet
import feature.stocks.ui.sip.InSipInvestmentActivity

class InSipShowDurationDialog(private val activity: InSipInvestmentActivity) : Function0<Unit>{
    override fun invoke() {
        SipGraphBottomSheet.newInstance(
            "in-stocks",
            activity.viewModel.stockCode ?: "",
            activity.binding.widget.getEditAmount(),
            activity.binding.widget.getEditSipFrequency()?:"",
            activity.viewModel.investmentInfo?.fundDetails?.benefitsProjection?.defaultDuration ?: "5"
        ).show(activity.supportFragmentManager, SipGraphBottomSheet::class.java.simpleName)
    }
}
