package feature.mutualfunds.sip

import com.raltanex.common.model.sip.FundDetail
import com.raltanex.common.model.sip.LumpsumSipInvestmentInfoRequestBody

/** Loads the investment info of the portfolio (PFM) order [detail] the way a basket order is loaded. */
class NpsResponseCoroutine(
    private val viewModel: SipInvestmentViewModel,
    private val detail: FundDetail
) {
    suspend operator fun invoke() =
        BasketResponseCoroutine(viewModel, LumpsumSipInvestmentInfoRequestBody(basketDetails = detail), "post", null, false)()
}
