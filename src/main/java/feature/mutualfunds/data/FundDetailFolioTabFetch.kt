/*
 * Loads the folios tab for one fund as a no-argument suspend function; the fund id goes into the
 * URL path, and the params map is sent with that URL to getFundDetailTabs.
 */
package feature.mutualfunds.data

import feature.mutualfunds.models.funddetails.ExploreFundDetailTabResponse
import retrofit2.Response

class FundDetailFolioTabFetch(
    private val repository: MutualFundRepository,
    private val fundId: Int,
    private val params: Map<String, String>,
    // The unused continuation slot the callers pass as null.
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : suspend () -> Response<ExploreFundDetailTabResponse> {
    override suspend fun invoke(): Response<ExploreFundDetailTabResponse> {
        // Matches the details tab URL except for its last path segment, folios, so both tabs go
        // through the same service method and response type.
        val url = "https://mf-tracking-ext.example/public/mobile/v3/funds/$fundId/folios/"
        return repository.getApiService().getFundDetailTabs(url, params)
    }
}
