package app.portfolio

import com.raltanex.android.model.portfolio.UserInvestmentsResponse
import retrofit2.Response
import x60.f_2

/**
 * Instances come from the application's retrofitFactory in PortfolioRepository.
 */
interface PortfolioApiService {
    @f_2("api/v3/user/investments/")
    suspend fun getUserInvestments(): Response<UserInvestmentsResponse>
}
