/*
 * Retrofit endpoint for user investments; it suspends and returns the raw Response.
 */
package app.portfolio

import com.raltanex.android.model.portfolio.UserInvestmentsResponse
import retrofit2.Response
import retrofit2.http.GET

interface PortfolioApiService {
    @GET("api/v3/user/investments/")
    suspend fun getUserInvestments(): Response<UserInvestmentsResponse>
}
