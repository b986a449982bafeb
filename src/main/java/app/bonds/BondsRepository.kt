package app.bonds

import com.raltanex.core.rest.data.api.RetrofitFactory
import feature.bonds.models.CalculateReturnsRequest
import feature.bonds.models.CalculateReturnsResponse
import app.session2.ThreadSafeLazy
import network.ApiResult

class BondsRepository(retrofitFactory: RetrofitFactory) {

    /**
     * The cast throws ClassCastException if the factory returns another type.
     */
    val apiService = retrofitFactory.getApiService(BondsApiService::class.java) as BondsApiService

    suspend fun getBondsPortfolio() = apiService.getBondsPortfolio()

    suspend fun getBondPortfolioDetail(isin: String) = apiService.getPortfolioBondDetail(isin)

    suspend fun getBondByCategory(
        category: String,
        filters: Map<String, Any>
    ) = apiService.getBondCategoryList(category, filters)

    suspend fun getBondByCompany(
        cin: String,
        filters: Map<String, Any>
    ) = apiService.getCompanyBondCategoryList(cin, filters)

    suspend fun getBondDetail(isin: String) = apiService.getBondDetail(isin)

    suspend fun calculateReturns(
        isin: String,
        amount: Long
    ): ApiResult<CalculateReturnsResponse> {
        // The body holds only the amount; isin is sent in the path.
        val request = CalculateReturnsRequest(amount)
        return apiService.calculateReturns(isin, request)
    }

    /**
     * The companion passes the constructor reference to ThreadSafeLazy, which takes a
     * RetrofitFactory to build the instance.
     */
    companion object : ThreadSafeLazy<BondsRepository, RetrofitFactory>(::BondsRepository)
}
