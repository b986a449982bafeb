/*
 * Acts as a no-argument function that builds a SipInvestmentViewModel from the application's
 * MutualFundRepository and CommonRepository instances, for use inside LambdaViewModelFactory. The
 * casts throw if the application is not a BaseApplication.
 */
package feature.mutualfunds.ui.switch_

import app.data.coroutines.CommonRepository
import feature.mutualfunds.data.MutualFundRepository
import feature.mutualfunds.sip.SipInvestmentViewModel

import com.raltanex.core.BaseApplication

class FundSwitchSipViewModelFactory(
    private val activity: FundSwitchSipActivity
) : () -> SipInvestmentViewModel {
    override fun invoke(): SipInvestmentViewModel {
        return SipInvestmentViewModel(
            MutualFundRepository.getInstance((activity.application as BaseApplication)),
            CommonRepository.getInstance((activity.application as BaseApplication))
        )
    }
}
