/*
 * Requests the analysis view of one fixed-deposit holding, identified by the fdId placed inside
 * the request path.
 */
package app.fixeddeposit

import fixeddeposit.models.FdMyDetailModel
import retrofit2.Response

class FdAnalysisPageDataBlock(
    val repository: FdsRepository,
    val fdId: String
) {
    suspend operator fun invoke(): Response<FdMyDetailModel> {
        val apiService = repository.apiService
        // initialise the lazily created URL builder
        repository.lazyCreator.value
        // An fdId of "7" gives a path ending in "/holding/7/analysis".
        return apiService.getFdDetail("https://fd-ext.example/api/v1/fd/holding/" + fdId + "/analysis")
    }
}
