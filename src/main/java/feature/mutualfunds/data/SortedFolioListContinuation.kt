/*
 * Fetches the folio selection data from the folios endpoint.
 */
package feature.mutualfunds.data

import feature.mutualfunds.models.gardato.FolioSelectionResponse
import retrofit2.Response

class SortedFolioListContinuation(
    private val repository: MutualFundRepository,
    private val fundId: Map<String, String>
) {
    suspend operator fun invoke(): Response<FolioSelectionResponse> {
        val url = "https://mf-tracking-ext.fundsapp.example/public/v1/folios/"
        // The fundId map is handed to the service as a whole, so every entry the caller supplies
        // goes with the request.
        return repository.apiService.getFolioSelection(url, fundId)
    }
}
