/*
 * Maps the exchange radio choice to an index, 0 for left and 1 for right, and passes it to
 * selectExchange with the fund data.
 */
package app.sip.widget

import android.widget.RadioGroup
import `in`.raltanex.R
import com.raltanex.common.investments.sip.view.SipInvestmentWidgetView
import com.raltanex.common.model.sip.InvestmentInfoFundDetails

class RadioExchangeListener(
    private val view: SipInvestmentWidgetView,
    private val data: InvestmentInfoFundDetails
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.leftExchangeRb -> {
                // The flag is true only when fundDetails is non-null and isIndSip is false; other
                // ids, such as -1 on clear, do nothing.
                view.selectExchange(data, 0, view.fundDetails?.isIndSip == false)
            }
            R.id.rightExchangeRb -> {
                view.selectExchange(data, 1, view.fundDetails?.isIndSip == false)
            }
        }
    }
}
