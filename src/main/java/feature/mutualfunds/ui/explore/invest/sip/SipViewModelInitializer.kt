/*
 * Builds a SipInvestmentViewModel wired to the mutual fund and common repositories, both obtained
 * from the activity's application cast to BaseApplication; each invocation constructs a new view
 * model.
 */
package feature.mutualfunds.ui.explore.invest.sip

import app.data.coroutines.CommonRepository
import com.raltanex.core.BaseApplication
import feature.mutualfunds.sip.SipInvestmentViewModel
import feature.mutualfunds.data.MutualFundRepository

class SipViewModelInitializer(private val activity: SipInvestmentActivity) : () -> Any? {
    override fun invoke(): Any {
        return SipInvestmentViewModel(
            MutualFundRepository.getInstance(activity.application as BaseApplication),
            CommonRepository.getInstance(activity.application as BaseApplication)
        )
    }
}
