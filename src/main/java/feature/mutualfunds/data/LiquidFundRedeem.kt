/*
 * Calls redeemLiquidFundToFd for one scheme id and returns the same confirm response type as
 * LiquidFundConfirmSwitch, so both parse alike.
 */
package feature.mutualfunds.data

import feature.mutualfunds.ui.liquidtofd.model.LiquidFundToFdSwitchConfirmResponse
import retrofit2.Response

class LiquidFundRedeem(
    private val repository: MutualFundRepository,
    private val schemeId: Int
) {
    suspend operator fun invoke(): Response<LiquidFundToFdSwitchConfirmResponse> {
        return repository.getApiService().redeemLiquidFundToFd(schemeId)
    }
}
