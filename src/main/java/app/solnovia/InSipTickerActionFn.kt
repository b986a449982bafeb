/*
 * Opens each received URL string through the activity's openUrl, with false as the second
 * argument.
 */
package app.solnovia

import feature.stocks.ui.sip.InSipInvestmentActivity

class InSipTickerActionFn(private val activity: InSipInvestmentActivity) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        activity.openUrl(p1,false)
    }
}
