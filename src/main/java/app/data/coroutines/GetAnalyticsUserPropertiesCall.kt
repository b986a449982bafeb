/*
 * Requests analytics user properties from a fixed profile URL through the repository's investment
 * API and returns the unparsed Retrofit response.
 */
package app.data.coroutines

internal class GetAnalyticsUserPropertiesCall(
    private val repository: CommonRepository,
) {
    suspend operator fun invoke(): retrofit2.Response<com.raltanex.common.model.AnalyticsUserPropertiesResponse> {
        repository.getLocalDao()
        return repository.investmentApi.getAnalyticsUserProperties("https://octopus.app.example/v1/user/profile")
    }
}
