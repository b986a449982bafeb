package feature.mutualfunds.sip

import com.raltanex.common.investments.sip.model.SipInvestmentViewState
import com.raltanex.common.model.sip.LumpsumSipInvestmentInfoRequestBody
import com.raltanex.core.rest.data.Result

/**
 * Loads the investment info of the order in [body] into [viewModel] and publishes it with the CTA
 * loader off; a failure publishes [msg] or the error's message. [method] is the request's method
 * ("post"). With [isPurchaseIntend] the loaded exit CTA is handed to the screen to run.
 */
class BasketResponseCoroutine(
    private val viewModel: SipInvestmentViewModel,
    private val body: LumpsumSipInvestmentInfoRequestBody,
    private val method: String,
    private val msg: String?,
    private val isPurchaseIntend: Boolean
) {
    suspend operator fun invoke() {
        when (val result = viewModel.mutualFundRepository.getInvestmentInfo(body)) {
            is Result.Success -> {
                val info = result.data.data?.getOrNull(0)
                viewModel.investmentInfo = info
                viewModel.cta = info?.exitCta
                viewModel.backButtonDialog = info?.backBtnDialogData
                viewModel.viewStateLive.value = SipInvestmentViewState(
                    fundInfo = info,
                    deafultSipStartDate = info?.fundDetails?.deafultSipStartDate,
                    isCtaLoading = false,
                    handleCtaResponse = if (isPurchaseIntend) info?.exitCta else null
                )
            }
            is Result.SuccessWithNoContent ->
                viewModel.viewStateLive.value = SipInvestmentViewState(isCtaLoading = false, errorMessage = msg)
            is Result.Error ->
                viewModel.viewStateLive.value =
                    SipInvestmentViewState(isCtaLoading = false, errorMessage = msg ?: result.error.message)
        }
    }
}
