/*
 * Fetches the liquid fund to FD switch for one scheme id; its response type differs from the one
 * the confirm and redeem calls return.
 */
package feature.mutualfunds.data

import feature.mutualfunds.ui.liquidtofd.model.LiquidFundToFdSwitchResponse
import retrofit2.Response

class LiquidFundSwitch(
    private val repository: MutualFundRepository,
    private val schemeId: Int
) {
    suspend operator fun invoke(): Response<LiquidFundToFdSwitchResponse> {
        return repository.getApiService().getLiquidFundToFdSwitch(schemeId)
    }
}
