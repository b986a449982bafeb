package app.bonds

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import com.raltanex.core.rest.data.api.RetrofitFactory
import feature.bonds.models.BondCategoryListResponse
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

    /** The bonds comparable to [isin], one page as [queryParams] ask. */
    suspend fun getComparableBonds(isin: String, queryParams: Map<String, Any>): Result<BondCategoryListResponse> =
        RemoteSource.safeApiCall { apiService.getComparableBonds(isin, queryParams) }

    /** Bonds matching the search term in [queryParams] ("term", "page"). */
    suspend fun searchBonds(queryParams: Map<String, Any>) = apiService.getBonds(queryParams)

    /** The top bonds, one page as [queryParams] ask. */
    suspend fun getTopBonds(queryParams: Map<String, Any>): Result<BondCategoryListResponse> =
        RemoteSource.safeApiCall { apiService.getBonds(queryParams) }

    /** The bonds of the company with [cin], one page as [queryParams] ask. */
    suspend fun getCompanyBonds(cin: String, queryParams: Map<String, Any>): Result<BondCategoryListResponse> =
        RemoteSource.safeApiCall { apiService.getCompanyBondCategoryList(cin, queryParams) }

    /** The bonds of one [category], one page as [queryParams] ask. */
    suspend fun getBondsByCategory(category: String, queryParams: Map<String, Any>): Result<BondCategoryListResponse> =
        RemoteSource.safeApiCall { apiService.getBondCategoryList(category, queryParams) }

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
