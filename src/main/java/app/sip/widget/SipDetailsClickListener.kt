/*
 * On a click debounced by 500 ms, opens the benefits projection for the fund data captured at
 * construction.
 */
package app.sip.widget

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.investments.sip.view.SipInvestmentWidgetView
import com.raltanex.common.model.sip.InvestmentInfoFundDetails

class SipDetailsClickListener(
    val view: SipInvestmentWidgetView,
    private val data: InvestmentInfoFundDetails
) :
    DebouncedClickListener(
        500L
    ) {
    override fun onDebouncedClick(v: View) {
        view.openBenefitsProjection(data)
    }
}
