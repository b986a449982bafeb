/*
 * Fetches action cards from the repository's API service. The request is always a GET-style call
 * with the given headers, and the URL gains a fund filter only when a fund id exists.
 */
package feature.mutualfunds.data

import feature.mutualfunds.models.response.ActionCardsResponse
import retrofit2.Response

class ActionCardsDataContinuation(
    private val repository: MutualFundRepository,
    private val fundId: Int?,
    private val headers: Map<String, String>
) {
    suspend operator fun invoke(): Response<ActionCardsResponse> {
        // With fundId 42 the URL ends in "?fund_id=42". A null fundId sends the bare endpoint with
        // no query string.
        val url = "https://mf-tracking-ext.fundsapp.example/public/v2/mf-cards" +
            if (fundId != null) "?fund_id=$fundId" else ""

        return repository.apiService.getActionCards(url, headers)
    }
}
