/*
 * Retrofit interface whose single suspending GET returns the user's investment preferences wrapped
 * in a Response.
 */
package feature.onboarding.data

import feature.onboarding.data.model.InvestmentSelectionResponse
import retrofit2.Response
import retrofit2.http.GET

interface OnboardingApiService {

    @GET("/api/v5/user/investment-preferences/")
    suspend fun getInvestmentPreferences(): Response<InvestmentSelectionResponse>
}
