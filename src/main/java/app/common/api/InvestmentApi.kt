/*
 * Declares the Retrofit service through which the app makes most of its HTTP calls for auth,
 * dashboard, widgets, KYC, US-equity wallet, stocks, SIP and notifications. Every method is a
 * suspend function that returns retrofit2.Response, so a non-2xx status does not throw; callers
 * read the status code and body themselves, while network failures still surface as exceptions.
 * Methods without a fixed path take the target through @Url, which Retrofit resolves against the
 * base URL of the Retrofit instance that builds this interface. Fixed paths that start with "/"
 * resolve from the host root and ignore any path in the base URL, while those without a leading
 * slash are appended to the base URL's path. The interface holds no state, so calls can be made in
 * any order and from any coroutine.
 */
package app.common.api

import com.google.gson.JsonObject
import com.raltanex.common.indwidget.ralvitia.model.ExploreData
import com.raltanex.common.investments.model.AccountStatementDwResponse
import com.raltanex.common.investments.model.TordaRiaFundHistoryResponse
import com.raltanex.common.investments.model.DwDownloadAccountStatementResponse
import com.raltanex.common.investments.model.DwFundHistoryItemBottomSheetResponse
import com.raltanex.common.investments.model.ForeignStockFilterResponse
import com.raltanex.common.investments.model.ForeignStocksResponse
import com.raltanex.common.investments.model.NotificationBannerResponse
import com.raltanex.common.investments.model.SbmFundTransferNavlinkResponse
import com.raltanex.common.investments.model.SearchStocksResponse
import com.raltanex.common.investments.model.StockCategoryDetailResponse
import com.raltanex.common.investments.model.StockCategoryMainResponse
import com.raltanex.common.investments.model.StockFilterResponse
import com.raltanex.common.investments.sip.model.SipGraphResponse
import com.raltanex.common.kyc.FederalVkycPageModel
import com.raltanex.common.model.AnalyticsUserPropertiesResponse
import com.raltanex.common.model.BaseResponse
import com.raltanex.common.model.CommonChoicesResponse
import com.raltanex.common.model.CommonErrorBottomSheetInfoResponse
import com.raltanex.common.model.CommonGetOtpRequestBody
import com.raltanex.common.model.CommonReferralNudgeResponse
import com.raltanex.common.model.CommonVerifyOtpRequestBody
import com.raltanex.common.model.CommonVerifyOtpResponse
import com.raltanex.common.model.CountryListResponse
import com.raltanex.common.model.DashboardCardsResponse
import com.raltanex.common.model.EmailRefreshRequestBody
import com.raltanex.common.model.EmailRefreshResponse
import com.raltanex.common.model.ExploreCalculatorResponse
import com.raltanex.common.model.GmailEmailList
import com.raltanex.common.model.PermissionRequest
import com.raltanex.common.model.PermissionResponse
import com.raltanex.common.model.RatingPayLoad
import com.raltanex.common.model.RegisterFCMTokenRequest
import com.raltanex.common.model.SSShareData
import com.raltanex.common.model.TechStarReferResponse
import com.raltanex.common.model.UserActionCardsResponse
import com.raltanex.common.model.UserDataRequest
import com.raltanex.common.model.WebViewAssetResponse
import com.raltanex.common.model.advisory.NotificationPrefUpdateRequestBody
import com.raltanex.common.model.advisory.NotificationPrefUpdateResponse
import com.raltanex.common.model.advisory.NotificationPreferenceResponse
import com.raltanex.common.model.auth.MessageResponse
import com.raltanex.common.model.auth.OtpRequest
import com.raltanex.common.model.auth.VerifyOtpRequest
import com.raltanex.common.model.auth.VerifyOtpResponse
import com.raltanex.common.model.home.BottomTabTagResponse
import com.raltanex.common.model.home.UnreadCountResponse
import com.raltanex.common.kyc.KycNavlinkResponse
import com.raltanex.common.model.kyc.KycDigioInitiateResponse
import com.raltanex.common.model.kyc.KycDigioPollResponse
import com.raltanex.common.model.sip.LumpsumSipCreateOrderResponse
import com.raltanex.common.model.sip.LumpsumSipInvestmentInfoRequestBody
import com.raltanex.common.model.sip.LumpsumSipInvestmentInfoResponse
import com.raltanex.common.model.sip.PlaceSipOrderRequest
import com.raltanex.common.model.sip.PlaceSipOrderResponse
import com.raltanex.common.model.widget.CommonWidgetCtaApiResponse
import com.raltanex.common.model.widget.WidgetsResponse
import com.raltanex.common.story.model.StoryData

import java.util.HashMap

import federal.kyc.EncryptedBloc
import federal.kyc.FinalPostCallData
import federal.kyc.PageInitResponse
import federal.kyc.PostCallResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import app.kyc.liveliness.LivelinessCheckPayload

import aa.linking.FinvuConsentPostResponse

import org.json.JSONObject

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * JvmSuppressWildcards stops Kotlin from emitting wildcard generics such as Map<String, ? extends
 * Object> for parameters, which Retrofit rejects when it parses a method, so the many Map
 * parameters below rely on it.
 */
@JvmSuppressWildcards
interface InvestmentApi {

    // ==================== Auth ====================
    @POST
    suspend fun postOtp(@Url url: String, @Body requestBody: OtpRequest): Response<MessageResponse>

    /**
     * Same endpoint pattern as postOtp but with a VerifyOtpRequest body, and the appsflyer-uid
     * header is added to this request on every call since the parameter is non-null.
     */
    @POST
    suspend fun verifyOtp(
        @Url url: String,
        @Body requestBody: VerifyOtpRequest,
        @Header("appsflyer-uid") appsflyerUid: String
    ): Response<VerifyOtpResponse>

    /**
     * Reuses the OtpRequest body of postOtp; the wa value is appended as a query parameter to
     * whatever URL is passed, so a URL that already has a query string gets it added with "&".
     */
    @POST
    suspend fun requestWhatsAppOtp(
        @Url url: String,
        @Body requestBody: OtpRequest,
        @Query("wa") wa: String
    ): Response<MessageResponse>

    /**
     * Fixed path with a leading slash, so it is resolved from the host root; resend is sent as
     * text, for example "true" becomes resend=true.
     */
    @POST("/api/v1/user/get-flow-otp/")
    suspend fun getFlowOtp(
        @Query("flow") flow: String,
        @Query("resend") resend: String,
        @Body requestBody: CommonGetOtpRequestBody
    ): Response<BaseResponse>

    /**
     * The flow query names the OTP flow being verified, and the response type differs from
     * getFlowOtp's BaseResponse.
     */
    @POST("/api/v1/user/verify-flow-otp/")
    suspend fun verifyFlowOtp(
        @Query("flow") flow: String,
        @Body requestBody: CommonVerifyOtpRequestBody
    ): Response<CommonVerifyOtpResponse>

    /**
     * Same shape as requestWhatsAppOtp, with callme in place of wa as the query parameter that
     * selects the channel.
     */
    @POST
    suspend fun requestCallMeOtp(
        @Url url: String,
        @Body requestBody: OtpRequest,
        @Query("callme") callme: String
    ): Response<MessageResponse>

    /**
     * Streaming keeps Retrofit from reading the whole body into memory, so the caller gets an open
     * ResponseBody that it must read and close itself.
     */
    @GET
    @Streaming
    suspend fun getTaggedResponse(@Url url: String): Response<ResponseBody>

    /**
     * Each map entry becomes one query parameter appended after any query already in the URL.
     */
    @GET
    suspend fun getMapResponse(@Url url: String, @QueryMap params: Map<String, String>): Response<PageInitResponse>

    /**
     * Sends the EncryptedBloc as the request body through the configured converter, with the map
     * entries as query parameters.
     */
    @POST
    suspend fun postMapWithBody(@Url url: String, @QueryMap params: Map<String, String>, @Body body: EncryptedBloc): Response<PageInitResponse>

    /**
     * Same pattern as postMapWithBody but with a FinalPostCallData body and a PostCallResponse
     * result.
     */
    @POST
    suspend fun submitForm(@Url url: String, @QueryMap params: Map<String, String>, @Body formData: FinalPostCallData): Response<PostCallResponse>

    @GET
    suspend fun getJsonResponse(@Url url: String): Response<JsonObject>

    /**
     * Returns an org.json JSONObject, unlike the Gson JsonObject returned by getJsonResponse, so
     * the result depends on how the installed converter handles that type.
     */
    @GET
    suspend fun getJsonObject(@Url url: String): Response<JSONObject>

    /**
     * Values of Any type are turned into query text through the converter's string conversion, for
     * example an Int 3 becomes "3".
     */
    @GET
    suspend fun getJsonWithMap(@Url url: String, @QueryMap params: Map<String, Any?>): Response<JsonObject>

    @GET
    suspend fun getJsonWithParams(@Url url: String, @QueryMap params: Map<String, String>): Response<JsonObject>

    /**
     * Takes a prebuilt RequestBody, so the caller chooses the content type and bytes; nothing is
     * serialized by the converter.
     */
    @POST
    suspend fun postRequestJson(@Url url: String, @Body requestBody: RequestBody): Response<JsonObject>

    @POST
    suspend fun registerFcmToken(
        @Url url: String,
        @Body requestBody: RegisterFCMTokenRequest
    ): Response<BaseResponse>

    /**
     * Sent as application/x-www-form-urlencoded with layoutType as the single form field, and the
     * reply is a DashboardCardsResponse rather than a plain BaseResponse.
     */
    @FormUrlEncoded
    @POST("api/v2/dashboard/cards/dismiss/")
    suspend fun dismissDashboardCards(@Field("layoutType") layoutType: String): Response<DashboardCardsResponse>

    /**
     * Dismisses one dashboard card by its id; a null cardId leaves the field out of the form.
     */
    @FormUrlEncoded
    @POST("api/v2/dashboard/card/dismiss/")
    suspend fun dismissDashboard(@Field("cardId") cardId: String?): Response<BaseResponse>

    /**
     * GET counterpart of postWidgets; both produce a WidgetsResponse, one from query parameters
     * and one from a raw body.
     */
    @GET
    suspend fun getWidgets(
        @Url url: String,
        @QueryMap params: Map<String, Any?>
    ): Response<WidgetsResponse>

    @POST
    suspend fun postWidgets(
        @Url url: String,
        @Body requestBody: RequestBody
    ): Response<WidgetsResponse>

    @POST
    suspend fun postCommonWidgetCta(
        @Url url: String,
        @Body requestBody: RequestBody
    ): Response<CommonWidgetCtaApiResponse>

    /**
     * POST with no body parameter; Retrofit sends an empty body for it.
     */
    @POST
    suspend fun postAction(@Url url: String): Response<BaseResponse>

    @POST
    suspend fun postUserData(
        @Url url: String,
        @Body requestBody: UserDataRequest
    ): Response<BaseResponse>

    /**
     * Overloaded with the two-argument getKycStatus below; Kotlin picks the overload by argument
     * count, and the two return different response types.
     */
    @GET
    suspend fun getKycStatus(@Url url: String): Response<FederalVkycPageModel>

    @GET
    suspend fun getKycStatus(@Url url: String, @QueryMap params: Map<String, String>?): Response<KycNavlinkResponse>

    /**
     * Posts a raw body and parses the reply into the same FederalVkycPageModel returned by the
     * one-argument getKycStatus.
     */
    @POST
    suspend fun postKycData(@Url url: String, @Body requestBody: RequestBody): Response<FederalVkycPageModel>

    @GET
    suspend fun getKycJson(
        @Url url: String,
        @QueryMap params: Map<String, String>
    ): Response<JsonObject>

    /**
     * A null userCancelled leaves the parameter out of the URL, and a value such as 1 is sent as
     * userCancelled=1.
     */
    @GET
    suspend fun getDigioPoll(
        @Url url: String,
        @Query("userCancelled") userCancelled: Int?
    ): Response<KycDigioPollResponse>

    /**
     * The HashMap is serialized by the converter as the JSON request body.
     */
    @POST
    suspend fun postKycDigioPoll(@Url url: String, @Body requestBody: HashMap<String, String?>): Response<KycDigioPollResponse>

    @GET
    suspend fun getKycDigioInitiate(@Url url: String): Response<KycDigioInitiateResponse>

    /**
     * POST variant of getKycDigioInitiate that sends a raw body and parses the same
     * KycDigioInitiateResponse.
     */
    @POST
    suspend fun createKycDigioInitiate(
        @Url url: String,
        @Body requestBody: RequestBody
    ): Response<KycDigioInitiateResponse>

    @GET
    suspend fun getUnreadCount(@Url url: String): Response<UnreadCountResponse>

    @GET
    suspend fun getAnalyticsUserProperties(
        @Url url: String
    ): Response<AnalyticsUserPropertiesResponse>

    /**
     * Shares its path with getEmailRefresh; POST sends new preferences, GET reads them.
     */
    @POST("/api/v1/user/refresh-preferences/")
    suspend fun postEmailRefresh(
        @Body requestBody: EmailRefreshRequestBody
    ): Response<BaseResponse>

    /**
     * No leading slash, so this path is resolved relative to the base URL's path, unlike
     * postEmailRefresh and updatePermissions, which share the same path prefix.
     */
    @GET("api/v1/user/permissions/")
    suspend fun getPermissions(): Response<PermissionResponse>

    /**
     * The page title is URL-encoded by Retrofit and sent as page_title.
     */
    @GET
    suspend fun getErrorBottomSheetInfo(
        @Url url: String,
        @Query("page_title") pageTitle: String
    ): Response<CommonErrorBottomSheetInfoResponse>

    @GET
    suspend fun getNotificationBanner(@Url url: String): Response<NotificationBannerResponse>

    /**
     * Query values here are typed as nullable Strings, while getMapResponse and getJsonWithParams
     * take non-null ones.
     */
    @GET
    suspend fun getStory(
        @Url url: String,
        @QueryMap params: Map<String, String?>
    ): Response<StoryData>

    @POST
    suspend fun postRating(
        @Url url: String,
        @Body requestBody: RatingPayLoad
    ): Response<BaseResponse>

    /**
     * All three parameters are required and are sent as given; the date format of from and to is
     * left to the caller.
     */
    @GET("/api/v1/equity/dw/account/statements")
    suspend fun getAccountStatements(
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("type") type: String
    ): Response<AccountStatementDwResponse>

    /**
     * The file key from an entry in getAccountStatements is passed back as file_key to fetch the
     * download response.
     */
    @GET("/api/v1/equity/dw/account/statements/download")
    suspend fun downloadAccountStatement(@Query("file_key") fileKey: String): Response<DwDownloadAccountStatementResponse>

    /**
     * Query values are typed as Any?, so paging or filter values of any type are sent as their
     * string form.
     */
    @GET("/api/v1/equity/us-wallet-transactions/")
    suspend fun getTordaRiaFundHistory(
        @QueryMap map: Map<String, @JvmSuppressWildcards Any?>
    ): Response<TordaRiaFundHistoryResponse>

    /**
     * Takes a numeric transfer id, sent as transfer_id, and returns the detail shown for one
     * wallet transaction.
     */
    @GET("/api/v1/equity/us-wallet-transaction/")
    suspend fun getUsWalletTransaction(@Query("transfer_id") id : Long): Response<DwFundHistoryItemBottomSheetResponse>

    @GET
    suspend fun getCommonChoices(@Url url : String): Response<CommonChoicesResponse>

    /**
     * A null investmentType omits the parameter, so the server gets the call with no filter.
     */
    @GET("/api/v1/user/refresh-preferences/")
    suspend fun getEmailRefresh(@Query("investmentType") investmentType: Int?): Response<EmailRefreshResponse>

    /**
     * Multipart request: the unnamed filePart must carry its own part headers because Retrofit
     * requires a MultipartBody.Part to have no name in the annotation, while the RequestBody is
     * sent as a part named "body".
     */
    @Multipart
    @POST
    suspend fun uploadMultipart(
        @Url url: String,
        @Part filePart: MultipartBody.Part,
        @Part("body") requestBody: RequestBody
    ): Response<CommonWidgetCtaApiResponse>

    /**
     * Sends only a file part, with no "body" part, and parses the reply as SSShareData.
     */
    @Multipart
    @POST
    suspend fun uploadShareData(
        @Url url: String,
        @Part filePart: MultipartBody.Part?
    ): Response<SSShareData>

    /**
     * Combines query parameters from the map with a raw body, for endpoints whose reply is read as
     * plain JSON.
     */
    @POST
    suspend fun postWithParams(
        @Url url: String,
        @QueryMap params: Map<String, String?>,
        @Body requestBody: RequestBody
    ): Response<JsonObject>

    /**
     * DELETE with parameters only in the query string; no body is sent.
     */
    @DELETE
    suspend fun deleteWithParams(
        @Url url: String,
        @QueryMap params: Map<String, String>
    ): Response<JsonObject>

    /**
     * Despite its name this issues a POST, with the HashMap serialized as the JSON body.
     */
    @POST
    suspend fun getResponse(
        @Url url: String,
        @Body fields: HashMap<String, String>
    ): Response<FinvuConsentPostResponse>

    /**
     * GET counterpart that sends the same kind of map as query parameters instead of a body and
     * parses the same response type.
     */
    @GET
    suspend fun getCommonDataWithHashMap(
        @Url url: String,
        @QueryMap params: HashMap<String, String?>
    ) : Response<FinvuConsentPostResponse>

    /**
     * Each element of fileParts is added as its own part, the payload is converted and sent as a
     * part named "body", the map adds query parameters, and the TIMEOUT header carries
     * timeoutMillis as text, for example 30000 becomes "30000".
     */
    @Multipart
    @POST
    suspend fun uploadMultipartWithTimeout(
        @Url url: String,
        @Part fileParts: List<MultipartBody.Part>,
        @Part("body") requestBody: LivelinessCheckPayload,
        @QueryMap map: HashMap<String, Any?>?,
        @Header("TIMEOUT") timeoutMillis: Int
    ): Response<JSONObject>

    @GET
    suspend fun getUserActionCards(@Url url: String): Response<UserActionCardsResponse>

    @GET
    suspend fun getExploreData(@Url url : String): Response<ExploreData>

    @GET
    suspend fun getBottomTabTags(@Url url: String): Response<BottomTabTagResponse>

    /**
     * Uses GET to record a screen view; viewed is sent as "true" or "false" next to the screenName
     * value.
     */
    @GET
    suspend fun updateScreenViewed(
        @Url url: String,
        @Query("screenName") stringKey: String,
        @Query("viewed") boolean: Boolean
    ): Response<BaseResponse>

    @GET
    suspend fun getStockCategoryMain(@Url url: String): Response<StockCategoryMainResponse>

    /**
     * page is always sent, while a null returnData leaves the return parameter out.
     */
    @GET
    suspend fun getStockCategoryDetail(
        @Url url: String,
        @Query("page") page: Int,
        @Query("return") returnData: String?
    ): Response<StockCategoryDetailResponse>

    /**
     * Values in the map are sent through their string form; the trailing comma after the last
     * parameter is valid Kotlin.
     */
    @GET
    suspend fun searchStocks(@Url baseUrl: String, @QueryMap hashMap: Map<String, Any?>,): Response<SearchStocksResponse>

    @GET("api/v1/explore/stocksFilters/")
    suspend fun getStockFilters(): Response<StockFilterResponse>

    /**
     * Relative path under the same explore prefix as getStockFilters, returning the same
     * SearchStocksResponse type as searchStocks.
     */
    @GET("api/v1/explore/stocks/")
    suspend fun getStocks(@QueryMap params: Map<String, Any?>): Response<SearchStocksResponse>

    @GET
    suspend fun getStockFilterList(@Url baseUrl: String): Response<StockFilterResponse>

    @POST("/api/v1/user/permissions/")
    suspend fun updatePermissions(@Body requestBody: PermissionRequest): Response<BaseResponse>

    @GET("api/v2/common/countrycodes/")
    suspend fun getCountryCodes() : Response<CountryListResponse>

    @GET("/api/v2/user/ind-assure/emails/")
    suspend fun getGmailEmails(): Response<GmailEmailList>

    /**
     * eventProps is URL-encoded by Retrofit as a single event_props value.
     */
    @GET
    suspend fun getTechStarRefer(
        @Url url: String,
        @Query("event_props") eventProps: String
    ): Response<TechStarReferResponse>

    /**
     * No leading slash, so the path is appended to the base URL's path, as with the update call
     * below.
     */
    @GET("api/v1/communication/notification/preferences/get")
    suspend fun getNotificationPreferences(): Response<NotificationPreferenceResponse>

    @POST("api/v1/communication/notification/preferences/update/")
    suspend fun updateNotificationPreferences(
        @Body requestBody: NotificationPrefUpdateRequestBody
    ): Response<NotificationPrefUpdateResponse>

    @GET
    suspend fun getSbmFundTransferNavlink(@Url url: String): Response<SbmFundTransferNavlinkResponse>

    @GET
    suspend fun getWebViewAsset(@Url url : String) : Response<WebViewAssetResponse>

    /**
     * Unlike searchStocks, the map values are non-null Any.
     */
    @GET
    suspend fun getForeignStocks(
        @Url baseUrl: String,
        @QueryMap hashMap: Map<String, Any>
    ): Response<ForeignStocksResponse>

    /**
     * Despite the fetch name this issues an HTTP DELETE to the given URL.
     */
    @DELETE
    suspend fun fetchWidgetCta(
        @Url url : String
    ):Response<CommonWidgetCtaApiResponse>

    /**
     * Two GET variants that differ only in map value type: String here and Any? in
     * getWidgetCtaWithParams.
     */
    @GET
    suspend fun getCommonWidgetCtaWithParams(
        @Url url : String,
        @QueryMap map: Map<String, String>?,
    ):Response<CommonWidgetCtaApiResponse>

    @GET
    suspend fun getWidgetCtaWithParams(
        @Url url : String,
        @QueryMap map: Map<String, Any?>?,
    ):Response<CommonWidgetCtaApiResponse>

    @POST
    suspend fun createLumpsumSipOrder(
        @Url baseUrl: String,
        @Body requestBody : RequestBody
    ): Response<LumpsumSipCreateOrderResponse>

    /**
     * GET form of the investment-info call; getLumpsumSipInvestmentInfoPost sends the same request
     * as a typed body.
     */
    @GET
    suspend fun getLumpsumSipInvestmentInfo(
        @Url url: String,
        @QueryMap map : Map<String,String>
    ) : Response<LumpsumSipInvestmentInfoResponse>

    /**
     * A null memberId omits member_id from the URL.
     */
    @POST
    suspend fun getLumpsumSipInvestmentInfoPost(
        @Url url: String,
        @Body requestBody : LumpsumSipInvestmentInfoRequestBody,
        @Query("member_id") memberId: Int?
    ) : Response<LumpsumSipInvestmentInfoResponse>

    @POST
    suspend fun placeSipOrder(
        @Url url: String,
        @Body requestBody : PlaceSipOrderRequest
    ) : Response<PlaceSipOrderResponse>

    @GET
    suspend fun getReferralNudge(@Url url: String): Response<CommonReferralNudgeResponse>

    @GET
    suspend fun getSipGraph(@Url url: String): Response<SipGraphResponse>

    /**
     * Fixed root path that posts a raw body, so the caller builds the JSON and its content type.
     */
    @POST("/api/v1/event-popup/")
    suspend fun postEventPopup(
        @Body requestBody : RequestBody
    ) : Response<BaseResponse>

    /**
     * The four fixed parameters are added first and the entries of headersMap follow as further
     * query parameters, not HTTP headers; for example id 2 and amount 5000 give
     * id=2&...&amount=5000 followed by each map entry.
     */
    @GET
    suspend fun getExploreCalculator(
        @Url url: String,
        @Query("id") id: Int,
        @Query("duration") duration: String,
        @Query("amount") amount: Int,
        @Query("investment_type") investmentType: String,
        @QueryMap headersMap: Map<String, String>
    ): Response<ExploreCalculatorResponse>

    @GET
    suspend fun getForeignStockFilter(@Url url: String): Response<ForeignStockFilterResponse>

}
