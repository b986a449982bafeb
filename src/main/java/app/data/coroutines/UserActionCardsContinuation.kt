/*
 * Fetches the dashboard action cards, passing realState as the source query parameter, and returns
 * the raw Retrofit Response.
 */
package app.data.coroutines

import app.common.api.InvestmentApi
import com.raltanex.common.model.UserActionCardsResponse
import retrofit2.Response

class UserActionCardsContinuation(
    private val repository: CommonRepository,
    private val realState: String,
) {
    suspend operator fun invoke(): Response<UserActionCardsResponse> {
        val investmentApi: InvestmentApi = CommonRepository.getInvestmentApi(repository)
        // The value returned by getLocalDao() is discarded.
        repository.getLocalDao()
        // realState is inserted into the query string as given.
        val url = "https://gateway.example/v1/users/page/dashboard/action-cards?source=$realState"
        return investmentApi.getUserActionCards(url)
    }
}
