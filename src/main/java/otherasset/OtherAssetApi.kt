/*
 * Declares the Retrofit endpoints for other-asset and NPS data as suspend functions returning
 * Response, so a non-2xx status comes back as a Response instead of being thrown. Paths with a
 * leading slash resolve from the host root and ignore any path in the base URL, while those
 * without one are relative to the base URL's path. {type} and {id} are filled from the matching
 * @Path arguments.
 */
package otherasset

import com.raltanex.common.model.BaseResponse
import feature.aif.model.other.NPSConnectEmailRequest
import feature.aif.model.other.NpsDetailResponse
import feature.aif.model.other.DorraVanStatusResponse
import feature.aif.model.other.NpsManualModel
import feature.aif.model.other.NpsPasswordRequestBody
import feature.aif.model.other.OtherAssetDetailResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OtherAssetApi {
    /**
     * Retrofit URL-encodes the type value before putting it into the path segment.
     */
    @GET("/api/v1/{type}/overview/")
    suspend fun getOverview(
        @Path("type") type: String,
    ): Response<OtherAssetDetailResponse>

    @GET("/api/v1/{type}/get-transaction-details/{id}/")
    suspend fun getTransactionDetails(
        @Path("type") type: String,
        @Path("id") id: String,
    ): Response<OtherAssetDetailResponse>

    /**
     * The reason is sent as a form field, and Retrofit omits the field when it is null.
     */
    @FormUrlEncoded
    @POST("/api/v1/{type}/delete-account/")
    suspend fun deleteAccount(
        @Path("type") type: String,
        @Field("reason") reason: String?,
    ): Response<BaseResponse>

    @GET("api/v1/nps/account-details/")
    suspend fun getNpsAccountDetails(): Response<NpsDetailResponse>

    @DELETE("/api/v1/{type}/transaction/delete/{id}/")
    suspend fun deleteTransaction(
        @Path("id") id: String,
        @Path("type") type: String,
    ): Response<BaseResponse>

    @POST("/api/v1/{type}/stop-transaction/{id}/")
    suspend fun stopTransaction(
        @Path("id") id: String,
        @Path("type") type: String,
    ): Response<BaseResponse>

    @DELETE("/api/v1/{type}/underlying-transaction/delete/{id}/")
    suspend fun deleteUnderlyingTransaction(
        @Path("id") id: String,
        @Path("type") type: String,
    ): Response<BaseResponse>

    @POST("api/v1/user/ind-assure/track-investment/")
    suspend fun trackInvestment(
        @Body body: NPSConnectEmailRequest,
    ): Response<BaseResponse>

    @POST("api/v1/nps/save-nps-password/")
    suspend fun saveNpsPassword(
        @Body body: NpsPasswordRequestBody,
    ): Response<BaseResponse>

    @GET("api/v1/nps/get-nps-read-status/")
    suspend fun getNpsReadStatus(): Response<DorraVanStatusResponse>

    @GET("api/v1/nps/get-scheme-models/")
    suspend fun getSchemeModels(): Response<NpsManualModel>

    @FormUrlEncoded
    @POST("/api/v1/nps/add-investment-details/")
    suspend fun addInvestmentDetails(
        @FieldMap fields: Map<String, @JvmSuppressWildcards Any>,
    ): Response<BaseResponse>

    /**
     * The reply is a three-level map keyed first by app name; a null appName leaves the app_names
     * query parameter off.
     */
    @GET("api/v1/common/app-choices")
    suspend fun getAppChoices(@Query("app_names") appName: String?): Response<Map<String, Map<String, Map<String,String>>>>
}
