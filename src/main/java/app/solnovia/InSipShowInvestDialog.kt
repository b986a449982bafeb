/*
 * Shows the in-stocks investment bottom sheet with the given lower and upper bounds, passing them
 * on unchanged even when null.
 */
package app.solnovia

import quatarel.QuataRelBottomSheet
import feature.stocks.ui.sip.InSipInvestmentActivity

class InSipShowInvestDialog (
    private val activity: InSipInvestmentActivity,
    private val lowerBound: Float?,
    private val upperBound: Float?
) : Function0<Unit>{
    override fun invoke() {
        QuataRelBottomSheet.newInstance("in-stocks",lowerBound,upperBound)
            .show(activity.supportFragmentManager, QuataRelBottomSheet::class.java.simpleName)
    }
}
