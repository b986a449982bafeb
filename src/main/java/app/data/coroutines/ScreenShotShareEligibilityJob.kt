package app.data.coroutines

import org.json.JSONObject
import retrofit2.Response

class ScreenShotShareEligibilityJob(private val repository: CommonRepository) : suspend () -> Response<JSONObject> {
    override suspend operator fun invoke(): Response<JSONObject> {
        val api = repository.getInvestmentApi()
        repository.getLocalDao()

        // The screenshot eligibility endpoint is fixed, and the response is read as a JSONObject.
        return api.getJsonObject(
            "https://content.finance.example/api/v2/show-screenshot-bottomsheet"
        )
    }
}
