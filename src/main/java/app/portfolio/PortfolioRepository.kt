/*
 * Fetches the user's investment summary through Retrofit. The call is wrapped in
 * RemoteSource.safeApiCall, and the result is handed to the base repository's common cache under
 * "/user/investments". Instances come from the companion, which is built from the BaseApplication.
 */
package app.portfolio

import app.data.coroutines.BaseRepository
import app.session2.ThreadSafeLazy
import com.raltanex.android.model.portfolio.UserInvestmentsResponse
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

class PortfolioRepository(application: BaseApplication) : BaseRepository(application) {
    private val api: PortfolioApiService =
        application.retrofitFactory.getApiService(PortfolioApiService::class.java) as PortfolioApiService

    suspend fun getSummary(): Result<UserInvestmentsResponse> {
        val response = RemoteSource.safeApiCall { api.getUserInvestments() }
        // The response is returned unchanged after this, whatever the caching step does.
        addCommonCacheIfSuccess(response, "/user/investments")
        return response
    }

    /**
     * Callers get the instance from the companion, which passes the constructor reference to
     * ThreadSafeLazy.
     */
    companion object : ThreadSafeLazy<PortfolioRepository, BaseApplication>(::PortfolioRepository)
}
