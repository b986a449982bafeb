package app.data.coroutines

import federal.kyc.EncryptedBloc

class FederalKycPageInitJob(
    private val repository: CommonRepository,
    private val source: String,
    private val params: Map<String, String>?,
    private val request: EncryptedBloc
) {
    /**
     * Sends the encrypted request block and params to the fixed register-device-key endpoint,
     * whatever the source value.
     */
    suspend operator fun invoke(): Any? {
        val api = repository.getInvestmentApi()
        repository.getLocalDao()
        var url =
            "https://federal.finance.example/api/v1/user-account/public/internal/register-device-key"

        return api.perfomKycPostInit(
            url, params, request
        )
    }
}
