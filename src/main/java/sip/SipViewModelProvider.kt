/*
 * Builds the SIP screen's view model from a MutualFundRepository and a CommonRepository obtained
 * for the application. The fragment must be attached to an activity, and its application must be a
 * BaseApplication for the cast.
 */
package sip

import app.data.coroutines.CommonRepository
import com.raltanex.core.BaseApplication
import feature.mutualfunds.data.MutualFundRepository
import feature.mutualfunds.sip.SipInvestmentViewModel

class SipViewModelProvider(
    private val fragment: SipFragment,
) : () -> SipInvestmentViewModel {
    override fun invoke(): SipInvestmentViewModel {
        return SipInvestmentViewModel(
            MutualFundRepository.FACTORY.getInstance(fragment.requireActivity().application as BaseApplication),
            CommonRepository.getInstance(fragment.requireActivity().application as BaseApplication)
        )
    }

}
