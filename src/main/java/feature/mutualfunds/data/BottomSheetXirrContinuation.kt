/*
 * Loads the gains XIRR data for the bottom sheet. It passes fundCode straight to the API service,
 * with no URL or headers added here.
 */
package feature.mutualfunds.data

import com.raltanex.common.indwidget.ralvitia.model.BottomSheetGainsXirr
import retrofit2.Response

class BottomSheetXirrContinuation(
    private val repository: MutualFundRepository,
    private val fundCode: String
) {
    suspend operator fun invoke(): Response<BottomSheetGainsXirr> {
        return repository.apiService.getGainsXirr(fundCode)
    }
}
