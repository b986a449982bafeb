/*
 * Declares the US stocks account calls as Retrofit suspend functions, and every one returns
 * Response, so a non-2xx status comes back as a value carrying its code and error body rather than
 * as an exception. Fixed paths have no leading slash and are resolved against the base URL the
 * service factory is given, while methods taking @Url send to whatever full address the caller
 * passes. The interface keeps no state; path segments such as account_id, basket_id, request_id,
 * bank_id and session_id carry the key each call needs.
 */
package stocks.data

import com.raltanex.common.investments.model.BankSelectionRequest
import com.raltanex.common.investments.model.EquityLeadRequest
import com.raltanex.common.model.BaseResponse
import feature.stocks.models.request.CancelOrderRequest
import feature.stocks.models.request.SubmitUploadedDocRequestBody
import feature.stocks.models.request.CreateTordaRiaAccountRequest
import feature.stocks.models.request.ForeignStockOrderRequest
import feature.stocks.models.request.UpdateEmploymentRequest
import feature.stocks.models.request.WithdrawalAmountRequestBody
import feature.stocks.models.request.WithdrawalBankDetailRequestBody
import feature.stocks.models.request.WithdrawalGetOtpRequestBody
import feature.stocks.models.request.WithdrawalInfoRequestBody
import feature.stocks.models.request.WithdrawalVerifyOtpRequest
import feature.stocks.models.response.AddStocksUploadDocsScreenResponse
import feature.stocks.models.response.DraraNoPageResponse
import feature.stocks.models.response.DraraNoWidgetDataResponse
import feature.stocks.models.response.DwAccountOnlineAddFundsData
import feature.stocks.models.response.FetchITRandUpdatePermissionAPIResponse
import feature.stocks.models.response.ForeignStockOrderResponse
import feature.stocks.models.response.GetA2FormUrlResponse
import feature.stocks.models.response.OrderForeignStocksConfigResponse
import feature.stocks.models.response.OrderSummaryResponse
import feature.stocks.models.response.SbmBalanceInfo
import feature.stocks.models.response.SbmOnReviewRemittanceFlowResponse
import feature.stocks.models.response.SBMDocUploadStatusResponse
import feature.stocks.models.response.SbmRemittanceDetailsResponse
import feature.stocks.models.response.SbmRemittanceStatusResponse
import feature.stocks.models.response.WithdrawalAmountResponse
import feature.stocks.models.response.WithdrawalBankDetailResponse
import feature.stocks.models.response.WithdrawalBanksResponse
import feature.stocks.models.response.WithdrawalGetOtpFlowTypeResponseBody
import feature.stocks.models.response.WithdrawalGetOtpResponseBody
import feature.stocks.models.response.WithdrawalInfoBottomSheetResponse
import feature.stocks.models.response.WithdrawalStatusResponse
import feature.stocks.models.response.WithdrawalVerifyOtpResponse
import feature.stocks.models.response.ZalroTraScreenConfigResponse
import feature.stocks.models.response.UploadDocResponse
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.Part
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Retrofit service of the US stocks account (DW / SBM): onboarding, orders, wallet balance and
 * withdrawals. Endpoints with a full URL get it from the calling piece in stocks.data; the others
 * are relative to the factory's base URL.
 */
interface UsStocksApiService {

    //region Onboarding
    @POST("api/v1/user/query/")
    suspend fun postUserQuery(@Body request: BankSelectionRequest): Response<BaseResponse>

    /**
     * Same path as getTordaRiaBasicInfo, told apart only by the POST verb; the answer is read as
     * the shared BaseResponse, not as the account itself.
     */
    @POST("api/v1/stocks/dw/user/account/")
    suspend fun createTordaRiaAccount(@Body request: CreateTordaRiaAccountRequest): Response<BaseResponse>

    /** The user's US brokerage account as far as onboarding has got (dw_step). */
    @GET("api/v1/stocks/dw/user/account/")
    suspend fun getTordaRiaBasicInfo(): Response<com.raltanex.common.investments.model.TordaRiaBasicInfo>

    /**
     * Sends the lead to a fixed path and reads back only the BaseResponse envelope.
     */
    @POST("api/v1/equity/lead/")
    suspend fun submitEquityLead(@Body request: EquityLeadRequest): Response<BaseResponse>

    @PUT
    suspend fun updateEmployment(@Url url: String, @Body request: UpdateEmploymentRequest): Response<BaseResponse>

    /**
     * No parameters are added, so any query the config needs must already be part of the given
     * URL.
     */
    @GET
    suspend fun getZalroTraScreenConfig(@Url url: String): Response<ZalroTraScreenConfigResponse>

    /**
     * Same pattern: the whole address, query included, comes from the caller.
     */
    @GET
    suspend fun getAddStocksUploadDocsScreen(@Url url: String): Response<AddStocksUploadDocsScreenResponse>

    /** Posts an uploaded document and its form fields to the screen's upload url; a null part is left out. */
    @Multipart
    @POST
    suspend fun uploadDocument(
        @Url url: String,
        @Part document: MultipartBody.Part,
        @Part password: MultipartBody.Part,
        @Part statementType: MultipartBody.Part,
        @Part docType: MultipartBody.Part,
        @Part collectionId: MultipartBody.Part?
    ): Response<UploadDocResponse>

    /** Uploads a holdings statement PDF with its category (NSDL or CDSL) and document type, for tracking. */
    @Multipart
    @POST
    suspend fun uploadStatement(
        @Url url: String,
        @Part category: MultipartBody.Part,
        @Part documentType: MultipartBody.Part,
        @Part file: MultipartBody.Part
    ): Response<BaseResponse>

    /** Submits the ids of the docs uploaded in one multi-doc collection. */
    @POST
    suspend fun submitUploadedDocument(@Url url: String, @Body body: SubmitUploadedDocRequestBody): Response<UploadDocResponse>

    /**
     * accountId is written into the path as its decimal text, e.g. 42 gives
     * api/v1/stocks/dw/user/a2-form/42/, and Retrofit URL-encodes path values by default.
     */
    @GET("api/v1/stocks/dw/user/a2-form/{account_id}/")
    suspend fun getA2Form(@Path("account_id") accountId: Int): Response<GetA2FormUrlResponse>

    /**
     * Fixed-path form of the ITR permission call; the overload below sends the same request to a
     * caller-chosen URL instead.
     */
    @GET("api/v1/user/itr/permission/")
    suspend fun fetchItrAndUpdatePermission(): Response<FetchITRandUpdatePermissionAPIResponse>

    /**
     * Kotlin tells the two overloads apart by their parameters, and Retrofit treats each as its
     * own endpoint.
     */
    @GET
    suspend fun fetchItrAndUpdatePermission(@Url path: String): Response<FetchITRandUpdatePermissionAPIResponse>

    /**
     * Each map entry becomes one query parameter appended to the given URL, e.g. an entry "page"
     * to "2" adds page=2; an empty map adds nothing.
     */
    @GET
    suspend fun getDraraNoPageData(@Url url: String, @QueryMap params: Map<String, String>): Response<DraraNoPageResponse>

    /**
     * widget_id travels in the query string while the body map is serialized by the converter the
     * factory installs, so one request carries both.
     */
    @POST
    suspend fun fetchDraraNoWidgetData(
        @Url url: String,
        @Query("widget_id") widgetId: Int,
        @Body body: Map<String, String>
    ): Response<DraraNoWidgetDataResponse>
    //endregion

    //region Orders
    @GET
    suspend fun getOrderForeignStocksConfig(@Url url: String): Response<OrderForeignStocksConfigResponse>

    /**
     * Places the order at the caller's URL and reads a typed ForeignStockOrderResponse, unlike
     * cancel below, which reads only BaseResponse.
     */
    @POST
    suspend fun placeForeignStockOrder(@Url url: String, @Body request: ForeignStockOrderRequest): Response<ForeignStockOrderResponse>

    /**
     * Cancel uses a fixed path and names the order in the request body rather than in the path.
     */
    @POST("api/v1/stocks/dw/user/order/cancel/")
    suspend fun cancelForeignStockOrder(@Body request: CancelOrderRequest): Response<BaseResponse>

    /**
     * payload goes out as the "payload" query parameter.
     */
    @GET
    suspend fun getOrderSummary(@Url url: String, @Query("payload") payload: String): Response<OrderSummaryResponse>
    //endregion

    //region Wallet and withdrawal
    @GET("api/v1/stocks/dw/user/add-funds/{account_id}/")
    suspend fun getAddFundsData(@Path("account_id") accountId: Int): Response<List<DwAccountOnlineAddFundsData>>

    /**
     * A null fetchFunds leaves the parameter out.
     */
    @GET("api/v1/stocks/sbm/user/balance/")
    suspend fun getSbmAccountBalance(@Query("fetch_funds") fetchFunds: Boolean?): Response<SbmBalanceInfo>

    /**
     * basketId is a String placed, URL-encoded, into the path segment as it is.
     */
    @GET("api/v1/stocks/sbm/user/remittance/{basket_id}/")
    suspend fun getRemittanceDetails(@Path("basket_id") basketId: String): Response<SbmRemittanceDetailsResponse>

    /**
     * getWithdrawalStatus reads this same response type, though its id is an Int.
     */
    @GET("api/v1/stocks/sbm/user/remittance/status/{request_id}/")
    suspend fun getRemittanceStatus(@Path("request_id") requestId: String): Response<SbmRemittanceStatusResponse>

    /**
     * Whether the remittance of basket_id is confirmed with an OTP or opens a navlink.
     */
    @GET("api/v1/stocks/sbm/user/remittance/{basket_id}/review-flow/")
    suspend fun getOnReviewRemittanceFlow(@Path("basket_id") basketId: String): Response<SbmOnReviewRemittanceFlowResponse>

    /**
     * Status of the user's SBM document upload, with the navlink of the next screen.
     */
    @GET("api/v1/stocks/sbm/user/doc-upload/status/")
    suspend fun getSbmDocUploadStatus(): Response<SBMDocUploadStatusResponse>

    /**
     * Withdrawable amount, fees and limits of the wallet given by account_type.
     */
    @GET("api/v1/stocks/dw/user/withdrawal/details/")
    suspend fun getWithdrawalDetails(@Query("account_type") accountType: String): Response<WithdrawalAmountResponse>

    /**
     * account_type tells the wallet the amount is withdrawn from.
     */
    @POST("api/v1/stocks/dw/user/withdrawal/info/")
    suspend fun postWithdrawAmount(
        @Body body: WithdrawalInfoRequestBody,
        @Query("account_type") accountType: String
    ): Response<WithdrawalInfoBottomSheetResponse>

    /**
     * The account goes in the path and the amount in the body; the reply is read as
     * WithdrawalBankDetailResponse.
     */
    @POST("api/v1/stocks/dw/user/withdrawal/{account_id}/amount/")
    suspend fun submitWithdrawalAmount(
        @Path("account_id") accountId: Int,
        @Body body: WithdrawalAmountRequestBody
    ): Response<WithdrawalBankDetailResponse>

    /**
     * Both values are query parameters; Retrofit writes the Float with toString, so 100f is sent
     * as amount=100.0 and 99.5f as amount=99.5.
     */
    @GET("api/v1/stocks/dw/user/withdrawal/banks/")
    suspend fun getWithdrawalBanks(
        @Query("amount") amount: Float,
        @Query("currency") currency: String
    ): Response<WithdrawalBanksResponse>

    /**
     * bankId picks the bank in the path, the body carries the details, and the answer is read as
     * WithdrawalStatusResponse.
     */
    @POST("api/v1/stocks/dw/user/withdrawal/bank/{bank_id}/")
    suspend fun confirmWithdrawalBank(
        @Path("bank_id") bankId: Int,
        @Body body: WithdrawalBankDetailRequestBody
    ): Response<WithdrawalStatusResponse>

    /**
     * Shares SbmRemittanceStatusResponse with getRemittanceStatus but is keyed by an Int request
     * id.
     */
    @GET("api/v1/stocks/dw/user/withdrawal/status/{request_id}/")
    suspend fun getWithdrawalStatus(@Path("request_id") requestId: Int): Response<SbmRemittanceStatusResponse>

    /**
     * Nothing is sent besides the request itself; the answer is read as the OTP flow type.
     */
    @GET("api/v1/stocks/dw/user/withdrawal/otp-flow/")
    suspend fun getWithdrawCheckFlow(): Response<WithdrawalGetOtpFlowTypeResponseBody>

    /**
     * accountId is a String here, unlike the Int of submitWithdrawalAmount; both end up as text in
     * the path.
     */
    @POST("api/v1/stocks/dw/user/withdrawal/{account_id}/otp/")
    suspend fun getFlowOtp(
        @Path("account_id") accountId: String,
        @Body body: WithdrawalGetOtpRequestBody
    ): Response<WithdrawalGetOtpResponseBody>

    /**
     * Verification is keyed by session_id in the path, not by account_id as the OTP request is.
     */
    @POST("api/v1/stocks/dw/user/withdrawal/{session_id}/verify-otp/")
    suspend fun verifyFlowOtp(
        @Path("session_id") sessionId: String,
        @Body body: WithdrawalVerifyOtpRequest
    ): Response<WithdrawalVerifyOtpResponse>
    //endregion
}
