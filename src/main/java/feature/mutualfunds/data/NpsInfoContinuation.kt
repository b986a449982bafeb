package feature.mutualfunds.data

import com.raltanex.common.model.sip.FundDetail
import com.raltanex.common.model.sip.LumpsumSipInvestmentInfoResponse
import retrofit2.Response

/**
 * Continuation class for getting NPS investment information.
 *
 * @param repository The mutual fund repository
 * @param detail The fund detail information
 */
class NpsInfoContinuation(
    private val repository: MutualFundRepository,
    private val detail: FundDetail
) {
    /**
     * The same detail instance is posted every time this is invoked. Any change to it between
     * calls changes what is sent.
     */
    suspend operator fun invoke(): Response<LumpsumSipInvestmentInfoResponse> {
        val url =
            "https://nps.example/public/v1/investment-info/"
        // Because this is an absolute @Url, the request bypasses the service base URL.
        return repository.apiService.postNpsInvestmentInfo(url, detail)
    }
}
