package app.data.coroutines

import aa.linking.FinvuConsentPostResponse
import retrofit2.Response
import java.util.HashMap

class FinvuConsentJob(private val repository: CommonRepository,
                      private val fields: HashMap<String, String>){
    suspend operator fun invoke(): Response<FinvuConsentPostResponse> {
        val companion = CommonRepository.Companion
        repository.getLocalDao()
        val api = repository.getInvestmentApi()

        // fields are sent to the fixed check-consent endpoint, and the raw response is returned.
        return api.getResponse(
            "https://acc-aggregator.finance.example/api/v1/aggregator/check-consent/", fields
        )
    }
}
