/*
 * Fetches exit load and tax for one fund folio; fund, folio and unit count are fixed at
 * construction, and invoke rebuilds the URL from them on each run.
 */
package feature.mutualfunds.data

import feature.mutualfunds.models.response.ExitLoadResponse
import retrofit2.Response

class ExitLoadTaxFetch(
    private val repository: MutualFundRepository,
    private val fundId: String,
    private val folioId: String,
    private val units: Double
) : suspend () -> Response<ExitLoadResponse> {
    override suspend fun invoke(): Response<ExitLoadResponse> {
        // Kotlin prints a Double with its decimal part, so 12.5 becomes units=12.5 and 10.0
        // becomes units=10.0; fundId and folioId go in exactly as given.
        val url =
            "https://mf-tracking-ext.example/public/v1/funds/$fundId/exitloadandtax?folio_id=$folioId&units=$units"
        return repository.getApiService().getExitLoad(url)
    }
}
