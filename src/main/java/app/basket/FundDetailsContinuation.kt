/*
 * Fetches one fund's details by scheme code and leaves the cached goal plan untouched.
 */
package app.basket

import feature.mutualfunds.models.explore.fund.MutualFundDetails
import retrofit2.Response

internal suspend fun RebalanceRepository.fundDetailsContinuation(schemeCode: Int): Response<MutualFundDetails> =
    apiService.getFundDetails(schemeCode)
