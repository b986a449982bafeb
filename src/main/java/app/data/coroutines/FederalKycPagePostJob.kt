/*
 * Submits the final post-call data through submitForm to a path on one fixed host, with the path
 * chosen by source, and returns the Retrofit response.
 */
package app.data.coroutines

import federal.kyc.FinalPostCallData
import federal.kyc.PostCallResponse
import retrofit2.Response

class FederalKycPagePostJob(
    private val repository: CommonRepository,
    private val source: String,
    private val params: Map<String, String>?,
    private val request: FinalPostCallData
) {
    suspend operator fun invoke(): Response<PostCallResponse> {
        val api = repository.getInvestmentApi()
        repository.getLocalDao()
        val baseUrl = "https://federal.finance.example"

        var url = baseUrl

        // Matching is exact and case-sensitive: "validate_pin" and "reset_pan_dob" get their own
        // mpin paths, and any other source, including an empty one, falls to the mpin set path.
        when (source) {
            "validate_pin" -> {
                url += "/api/v1/user-account/public/internal/mpin/validate"
            }
            "reset_pan_dob" -> {
                url += "/api/v1/user-account/public/internal/mpin/reset/validate"
            }
            else -> {
                url += "/api/v1/user-account/public/internal/mpin/set"
            }
        }


        return api.submitForm(
            url, params.orEmpty(), request
        )
    }
}
