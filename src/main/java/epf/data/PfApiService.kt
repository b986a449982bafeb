/*
 * Declares the Retrofit endpoints for the EPF feature: a UAN login, a portfolio overview, a sync
 * trigger, a sync status check and the transactions for one establishment. Each is a suspend call
 * returning the raw Response, so callers must check the status and body themselves.
 */
package epf.data

import com.raltanex.common.model.BaseResponse
import feature.epf.model.ConnectUANResponse
import feature.epf.model.EmployerTransactionsResponse
import feature.epf.model.PfPortfolioResponse
import feature.epf.model.PfSyncStatusResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PfApiService {

    /**
     * The UAN and password are sent as form fields in the request body, not as query parameters.
     */
    @FormUrlEncoded
    @POST("/api/v1/epf/login/")
    suspend fun connectUan(@Field("uan") uan: String, @Field("password") password: String): Response<ConnectUANResponse>

    @GET("api/v1/epf/overview/")
    suspend fun getPfPortfolio(): Response<PfPortfolioResponse>

    @POST("/api/v1/epf/sync/")
    suspend fun syncPortfolio(): Response<BaseResponse>

    @GET("/api/v1/epf/status")
    suspend fun getSyncStatus(): Response<PfSyncStatusResponse>

    @GET("/api/v1/epf/transactions/")
    suspend fun getPfPortfolioTransactions(@Query("establishment_id") establishmentId:String): Response<EmployerTransactionsResponse>
}
