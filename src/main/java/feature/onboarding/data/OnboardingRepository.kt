/*
 * Fetches the investment selection data through OnboardingApiService and wraps the call in
 * RemoteSource.safeApiCall, so callers get a Result rather than a raw response. The constructor is
 * private, so instances come only from the companion ThreadSafeLazy, which is given a
 * RetrofitFactory.
 */
package feature.onboarding.data

import app.session2.ThreadSafeLazy
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import com.raltanex.core.rest.data.api.RetrofitFactory
import feature.onboarding.data.model.InvestmentSelectionResponse

internal class OnboardingRepository private constructor(
    retrofitFactory: RetrofitFactory
) {
    private val apiService =
        retrofitFactory.getApiService(OnboardingApiService::class.java) as OnboardingApiService

    companion object : ThreadSafeLazy<OnboardingRepository, RetrofitFactory>(::OnboardingRepository)

    suspend fun getInvestmentSelection(): Result<InvestmentSelectionResponse> {
        return RemoteSource.safeApiCall {
            apiService.getInvestmentPreferences()
        }
    }

}
