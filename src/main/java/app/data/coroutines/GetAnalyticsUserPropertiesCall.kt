package app.data.coroutines

internal class GetAnalyticsUserPropertiesCall(
    private val repository: CommonRepository,
) {
    suspend operator fun invoke(): AnalyticsUserPropertiesApiDto {
        repository.getLocalDao()
        // Uses a fixed absolute URL and returns the parsed DTO directly, not a Response wrapper.
        return repository.investmentApi.getAnalyticsUserProperties("https://octopus.app.example/v1/user/profile")
    }
}
