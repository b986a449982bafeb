/*
 * Posts the encrypted request bloc with the caller's params to one fixed register-device-key
 * endpoint through postMapWithBody, returning the Retrofit response.
 */
package app.data.coroutines

import federal.kyc.EncryptedBloc
import federal.kyc.PageInitResponse
import retrofit2.Response

class FederalKycPageInitJob(
    private val repository: CommonRepository,
    private val source: String,
    private val params: Map<String, String>?,
    private val request: EncryptedBloc
) {
    suspend operator fun invoke(): Response<PageInitResponse> {
        val api = repository.getInvestmentApi()
        repository.getLocalDao()
        var url =
            "https://federal.finance.example/api/v1/user-account/public/internal/register-device-key"

        // A null params map is sent as an empty map.
        return api.postMapWithBody(
            url, params.orEmpty(), request
        )
    }
}
