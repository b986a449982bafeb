/*
 * Confirms the liquid fund to FD switch for one scheme id; its response type is the same as the
 * one LiquidFundRedeem returns.
 */
package feature.mutualfunds.data

import feature.mutualfunds.ui.liquidtofd.model.LiquidFundToFdSwitchConfirmResponse
import retrofit2.Response

class LiquidFundConfirmSwitch(
    private val repository: MutualFundRepository,
    private val schemeId: Int
) {
    suspend operator fun invoke(): Response<LiquidFundToFdSwitchConfirmResponse> {
        return repository.getApiService().confirmLiquidFundToFdSwitch(schemeId)
    }
}
