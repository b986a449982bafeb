/*
 * Declares the suspending HTTP calls for bond data: the user's bond portfolio and one holding by
 * ISIN, bond lists by filters, category or company, one bond's detail, comparable bonds, and a
 * returns calculation sent as a request body. Each call returns its response wrapped in ApiResult.
 */
package app.bonds

import feature.bonds.models.BondCategoryListResponse
import feature.bonds.models.BondDetailResponse
import feature.bonds.models.BondPortfolioDetailResponse
import feature.bonds.models.BondsPortfolioResponse
import feature.bonds.models.CalculateReturnsRequest
import feature.bonds.models.CalculateReturnsResponse
import retrofit2.http.Body
import http.GetRequest
import http.Path
import http.Post
import http.QueryMap
import network.ApiResult

/**
 * Keeps the Map<String, Any> parameters as Map<String, Object> in the generated Java signatures,
 * without a wildcard type, when they are read by reflection.
 */
@JvmSuppressWildcards
interface BondsApiService {

    @GetRequest("/api/v2/equity/user/portfolio/bonds/")
    suspend fun getBondsPortfolio(): ApiResult<BondsPortfolioResponse>

    @GetRequest("/api/v2/equity/user/portfolio/bonds/{isin}/")
    suspend fun getPortfolioBondDetail(@Path("isin") isin: String): ApiResult<BondPortfolioDetailResponse>

    /**
     * Each map entry becomes a query parameter; the repository uses this one endpoint for both
     * search and top bonds, passing different maps.
     */
    @GetRequest("/api/v1/equity/bonds")
    suspend fun getBonds(@QueryMap filters: Map<String, Any>): ApiResult<BondCategoryListResponse>

    @GetRequest("/api/v1/equity/bonds/categories/{bond_category}")
    suspend fun getBondCategoryList(
        @Path("bond_category") bondCategory: String,
        @QueryMap filters: Map<String, Any>
    ): ApiResult<BondCategoryListResponse>

    /**
     * The company CIN fills the {bond_category} placeholder, but under the company/cin path rather
     * than the categories path used by getBondCategoryList.
     */
    @GetRequest("/api/v1/equity/bonds/company/cin/{bond_category}")
    suspend fun getCompanyBondCategoryList(
        @Path("bond_category") cin: String,
        @QueryMap filters: Map<String, Any>
    ): ApiResult<BondCategoryListResponse>

    @GetRequest("/api/v1/equity/bonds/{isin}/")
    suspend fun getBondDetail(@Path("isin") isin: String): ApiResult<BondDetailResponse>

    /**
     * The ISIN picks the bond, and queryParams are appended as query parameters.
     */
    @GetRequest("/api/v1/equity/bonds/{isin}/comparable")
    suspend fun getComparableBonds(
        @Path("isin") isin: String,
        @QueryMap queryParams: Map<String, Any>
    ): ApiResult<BondCategoryListResponse>

    /**
     * The only POST here: the ISIN goes in the path and the request object is serialized as the
     * body.
     */
    @Post("/api/v1/equity/bonds/{isin}/calculator/")
    suspend fun calculateReturns(
        @Path("isin") isin: String,
        @Body request: CalculateReturnsRequest
    ): ApiResult<CalculateReturnsResponse>
}
