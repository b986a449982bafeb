/*
 * Fetches STP persuasion content from a fixed endpoint, forwarding the caller's headers and
 * separator.
 */
package feature.mutualfunds.data

import feature.mutualfunds.models.stp.StpPersuasionResponse
import retrofit2.Response

class StpPersuasionContinuation(
    private val repository: MutualFundRepository,
    private val headers: String?,
    private val separator: String,
    // The unused continuation slot the callers pass as null.
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : suspend () -> Response<StpPersuasionResponse> {
    override suspend fun invoke(): Response<StpPersuasionResponse> {
        // A null headers value is forwarded as null rather than being replaced here.
        return repository.apiService.getStpPersuasion(
            "https://mf-ext.fundsapp.example/api/public/v1/txns/power_stp/stp_persuasion",
            headers,
            separator
        )
    }
}
