/*
 * Posts the given investment-info request body to a fixed endpoint and returns the API's result.
 */
package feature.mutualfunds.data

import com.raltanex.common.model.sip.LumpsumSipInvestmentInfoRequestBody

class InvestmentInfoFetch(
    private val repository: MutualFundRepository,
    private val requestBody: LumpsumSipInvestmentInfoRequestBody
) {

    /**
     * The third argument is always sent as null.
     */
    suspend operator fun invoke() =
        repository.api.postLumpsumSipInvestmentInfoForMember("https://mf-tracking-ext.fundtracker.example/public/v2/funds/investment-info/", requestBody, null)

}
