/*
 * Shows the how-SIP-works sheet built from the investment info's bottomsheetInfo. It does nothing
 * when that info or the field is null, and it uses the fragment's simple class name as the tag.
 */
package app.solnovia

import quatarel.HowSipWorksFragment
import feature.stocks.ui.sip.InSipInvestmentActivity

class InSipShowBottomSheet(private val activity: InSipInvestmentActivity) : Function0<Unit>{
    override fun invoke() {
        activity.viewModel.investmentInfo?.bottomsheetInfo?.let {
            HowSipWorksFragment.newInstance(it)
                .show(activity.supportFragmentManager, HowSipWorksFragment::class.java.simpleName)
        }
    }
}
