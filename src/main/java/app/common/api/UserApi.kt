package app.common.api

import app.howitworks.HowItWorksAaResponse
import app.valdavio.UpdateAccountData
import app.valdavio.ValdaVioData
import com.google.gson.JsonObject
import com.raltanex.common.model.BankDetailsResponse
import com.raltanex.common.model.BaseResponse
import com.raltanex.common.model.GmailConnectRequest
import com.raltanex.common.model.GmailEmailList
import com.raltanex.common.model.RenveMexPayloadResponse
import com.raltanex.common.model.UploadDocumentStatus
import com.raltanex.common.model.UserProfileAdvanced
import com.raltanex.common.model.UserProfileBasic
import com.raltanex.common.model.WebSocketTokenResponse
import com.raltanex.common.model.home.HomeMetaInfoResponse
import com.raltanex.common.model.norlania.GoalsMetaInfoResponse
import com.raltanex.core.model.BiometricErrorBody

import java.util.HashMap

import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The signed-in user's own endpoints: profile, session, e-mail, bank and linked accounts. Each
 * suspend call returns a Response, so HTTP errors come back as values for callers to check; only
 * I/O or conversion failures throw. The two Call methods are for callers that enqueue with a
 * callback.
 */
@JvmSuppressWildcards
interface UserApi {

    // ==================== Profile ====================

    /**
     * fetch goes into the query as "true" or "false".
     */
    @GET
    suspend fun getUserProfileBasic(
        @Url url: String,
        @Query("fetch") fetch: Boolean
    ): Response<UserProfileBasic>

    /**
     * When profileId is null the parameter is left out and the signed-in user's own profile comes
     * back.
     */
    @GET
    suspend fun fetchUserProfileAdvanced(
        @Url url: String,
        @Query("profile_id") profileId: String?
    ): Response<UserProfileAdvanced>

    /**
     * dob is "yyyy-MM-dd", sent as a form field. The reply is the updated basic profile.
     */
    @FormUrlEncoded
    @PATCH("/api/v6/user/basic/")
    suspend fun updateDob(@Field("dob") dob: String): Response<UserProfileBasic>

    /**
     * The fields go into the query of the given URL; the POST has no body.
     */
    @POST
    suspend fun submitFormFields(
        @Url url: String,
        @QueryMap query: Map<String, String>
    ): Response<BaseResponse>

    /**
     * Records the onboarding screen reached: its section, its position in the section and its
     * name, the level, subLevel and screen of the basic profile.
     */
    @FormUrlEncoded
    @POST("/api/v1/user/onboarding-level/")
    suspend fun updateOnboardingLevel(
        @Field("level") level: Int,
        @Field("subLevel") subLevel: Int,
        @Field("screen") screen: String
    ): Response<BaseResponse>

    /**
     * A 400 means the PAN is already registered to another account.
     */
    @GET("/api/v1/user/check-pan/")
    suspend fun checkPan(@Query("pan") pan: String): Response<BaseResponse>

    @GET("/api/v1/user/bank-details/")
    suspend fun getBankDetails(): Response<ArrayList<BankDetailsResponse>>

    @GET
    suspend fun getHomeMetaInfo(
        @Url url: String,
        @QueryMap params: Map<String, String>
    ): Response<HomeMetaInfoResponse>

    @GET
    suspend fun getGoalsMetaInfo(
        @Url url: String,
        @QueryMap params: Map<String, String>
    ): Response<GoalsMetaInfoResponse>

    /**
     * The same goals meta page as getGoalsMetaInfo, kept as raw JSON so the styles can be merged
     * into it.
     */
    @GET
    suspend fun fetchRawJson(
        @Url url: String,
        @QueryMap params: Map<String, String>
    ): Response<JsonObject>

    @GET
    suspend fun fetchProfileData(
        @Url url: String,
        @QueryMap params: Map<String, String>
    ): Response<HowItWorksAaResponse>

    /**
     * The install attribution data, sent once as a JSON object.
     */
    @POST("/api/v1/user/acquisition/")
    suspend fun submitAcquisition(@Body data: HashMap<String, Any?>): Response<BaseResponse>

    // ==================== Session ====================

    /**
     * The URL carries the flow's fixed query parameters.
     */
    @GET
    suspend fun getBioStatus(@Url url: String): Response<BiometricErrorBody>

    @POST("/api/v1/user/logout/")
    suspend fun logout(): Response<BaseResponse>

    /**
     * The body fields go as one JSON object.
     */
    @POST
    suspend fun updateWithFields(
        @Url url: String,
        @Body body: Map<String, Any>
    ): Response<BaseResponse>

    /**
     * An absolute URL: it replaces the base URL whole.
     */
    @GET("https://stock-broker.brokerapp.example/auth/ws/jwt")
    suspend fun getWebsocketToken(): Response<WebSocketTokenResponse>

    @GET
    suspend fun getWebSocketToken(@Url url: String): Response<WebSocketTokenResponse>

    // ==================== E-mail ====================

    @POST("/api/v1/user/send-verification-email/")
    suspend fun sendVerificationEmail(): Response<BaseResponse>

    @GET("/api/v2/user/ind-assure/emails/")
    suspend fun getGmailEmails(): Response<GmailEmailList>

    @GET("/api/v2/user/ind-assure/emails/")
    suspend fun getAssureEmails(): Response<GmailEmailList>

    /**
     * The investments IndAssure tracks from the user's e-mail, grouped by asset class (the safe and
     * secure screen's lists).
     */
    @GET("/api/v1/user/ind-assure/emails/")
    suspend fun getAssureEmailsList(): Response<com.raltanex.common.model.EmailsList>

    @POST("/api/v1/user/ind-assure/gmail-connect/")
    suspend fun connectGmail(@Body request: GmailConnectRequest): Response<BaseResponse>

    /**
     * The ITR screen's connect, with the same body as connectGmail.
     */
    @POST("/api/v2/user/ind-assure/gmail-connect/")
    suspend fun connectGmailV2(@Body request: GmailConnectRequest): Response<BaseResponse>

    @FormUrlEncoded
    @POST("/api/v1/user/ind-assure/gmail-disconnect/")
    suspend fun removeGmailConnect(
        @Field("email") accountEmail: String,
        @Field("account_id") accountId: String
    ): Response<BaseResponse>

    /**
     * Response<Any>: the reply body is not read.
     */
    @POST("api/v1/user/ind-assure/track-investment/")
    suspend fun trackInvestment(@Body payload: RenveMexPayloadResponse): Response<Any>

    /**
     * Whether the user with this id lets the app sync their tracked e-mail: the connected Gmail
     * account and its portfolios, each with its sync permission.
     */
    @GET("/api/v2/user/ind-assure/sync-permission/")
    suspend fun getSyncPermission(@Query("user_id") userId: Int): Response<com.raltanex.common.model.RenveMexSyncPermissionResponse>

    // ==================== Documents ====================

    /**
     * A null page or limit is left out of the query.
     */
    @GET("/api/v1/equity/dw-user/documents/")
    suspend fun getUploadedDocuments(
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): Response<UploadDocumentStatus>

    /**
     * Each map key names the multipart part its file goes in.
     */
    @Multipart
    @POST("/api/v1/equity/dw-user/documents/")
    suspend fun uploadDocuments(
        @PartMap files: Map<String, @JvmSuppressWildcards RequestBody>
    ): Response<BaseResponse>

    // ==================== Linked bank accounts ====================

    @GET
    suspend fun getAccBalanceDetail(
        @Url url: String,
        @QueryMap params: Map<String, String>
    ): Response<ValdaVioData>

    /**
     * Sets the balance of the account with this id; the amount goes under "data".
     */
    @PUT("/api/v1/expenses/update-account/{id}/")
    suspend fun updateExpenseBalance(
        @Path("id") id: String,
        @Body postData: UpdateAccountData
    ): Response<BaseResponse>

    /**
     * The same account update as updateExpenseBalance, carrying the auto-refresh flag instead of
     * the amount; permissionKey is the account id.
     */
    @PUT("/api/v1/expenses/update-account/{id}/")
    suspend fun updateRefreshPermission(
        @Path("id") permissionKey: String,
        @Body permissionRequest: UpdateAccountData
    ): Response<BaseResponse>

    // ==================== Family ====================

    /**
     * action is "accept" or "reject".
     */
    @POST("/api/v2/userprofile/invites/{id}/")
    fun respondInvite(
        @Path("id") id: Int,
        @Query("action") action: String
    ): Call<BaseResponse>

    /**
     * A PATCH with no body; everything the server needs is in the URL.
     */
    @PATCH
    fun patchWithUrl(@Url url: String): Call<BaseResponse>

    /** Removes the family member with this id from the user's family. */
    @DELETE("/api/v2/userprofile/family/members/{id}/")
    fun removeMember(@Path("id") id: Int): Call<BaseResponse>

    /** Withdraws the family invite with this id that the user sent. */
    @DELETE("/api/v2/userprofile/invites/{id}/")
    fun deleteInvite(@Path("id") id: Int): Call<BaseResponse>

    /** Takes the member [memberId] out of the family whose exit URL this is (.../family/exit/<familyId>). */
    @PATCH
    fun exitFamily(@Url url: String, @Query("member_id") memberId: Int): Call<BaseResponse>

    /** Turns sharing the user's investments with the family on or off. */
    @PATCH
    fun updateShareInfo(@Url url: String, @Body status: com.raltanex.common.model.family.ShareInfoStatus): Call<BaseResponse>
}
