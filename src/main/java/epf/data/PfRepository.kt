/*
 * Forwards each call unchanged to a PfApiService built once from the given RetrofitFactory, and
 * returns the raw Response. The companion object passes the constructor to ThreadSafeLazy, typed
 * with the RetrofitFactory it needs.
 */
package epf.data

import app.session2.ThreadSafeLazy
import com.raltanex.core.rest.data.api.RetrofitFactory
import feature.epf.model.EmployerTransactionsResponse
import feature.epf.model.PfPortfolioResponse
import retrofit2.Response

class PfRepository(factory: RetrofitFactory) {

    /**
     * The cast means a service of any other type fails with ClassCastException while the
     * repository is being built.
     */
    private val apiService: PfApiService = factory.getApiService(PfApiService::class.java) as PfApiService

    suspend fun connectUAN(uan: String, password: String) = apiService.connectUan(uan, password)

    suspend fun getPfPortfolio(): Response<PfPortfolioResponse> = apiService.getPfPortfolio()

    suspend fun syncPortfolio() = apiService.syncPortfolio()

    suspend fun getSyncStatus() = apiService.getSyncStatus()

    suspend fun getPfPortfolioTransactions(establishmentId: String): Response<EmployerTransactionsResponse> = apiService.getPfPortfolioTransactions(establishmentId)

    companion object : ThreadSafeLazy<PfRepository, RetrofitFactory>(::PfRepository)
}
