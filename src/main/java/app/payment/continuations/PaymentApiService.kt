/*
 * Declares the Retrofit contract for payment options, mandates, transaction updates, payment
 * status screens and EvraBex OTP and withdraw calls; Retrofit builds the implementation at
 * runtime. Almost every method takes its whole endpoint through @Url, so callers such as
 * PaymentRepository and the top-level continuation functions choose the host and path, and an
 * absolute address there replaces the client's base URL. Only resendMandates and submitMfOrder
 * carry fixed paths, which resolve against the base URL. Every method is a suspend function
 * returning Response, so a non-2xx status comes back as a Response with isSuccessful false rather
 * than as an exception, while transport failures still throw.
 */
package app.payment.continuations

import app.actions.DynamicApiResponseBody
import app.actions.GeneralResponse
import com.google.gson.JsonObject
import com.raltanex.common.model.BaseResponse
import com.raltanex.common.model.NewBankDetailsResponse
import com.raltanex.common.model.PaymentTransactionStatusResponse
import com.raltanex.common.model.PaymentsRedirectionData
import feature.payment.model.AttachMandateRequest
import feature.payment.model.MandateStatusRequest
import feature.payment.model.NetBankingResponse
import feature.payment.model.PaymentOptionsResponse
import feature.payment.model.PaymentStatusResponse
import feature.payment.model.RecommendedMandateTypeResponse
import feature.payment.model.TwoFARedeemResponse
import feature.payment.model.TwoFARedeemStatusResponse
import feature.payment.model.UpiPaymentRequestResponse
import feature.payment.model.UpiRequestBody
import feature.payment.model.cancelmforder.CancelMFOrderRequest
import feature.payment.model.cancelmforder.CancelMFOrderResponse
import feature.payment.model.genericPayment.NetBankingBanksResponse
import feature.payment.model.genericPayment.PaymentStatusScreenResponse
import feature.payment.model.genericPayment.PaymentsTransactionStatusResponse
import feature.payment.model.genericPayment.PaymentsUpdateTransactionResponse
import feature.payment.model.genericPayment.request.PaymentCancelRequest
import feature.payment.model.genericPayment.request.PaymentStatusRequestBody
import feature.payment.model.mandate.AddMandateDetails
import feature.payment.model.mandate.AddMandateSuccess
import feature.payment.model.mandate.MandateAmountResponse
import feature.payment.model.mandate.NewMandateDetailResponse
import feature.payment.model.mandate.RecommendedMandatesResponse
import feature.payment.model.mandate.generic.AddMandatePostRequest
import feature.payment.model.mandate.generic.AddMandatePostResponse
import feature.payment.model.mandate.generic.GenericAddMandateConfigResponse
import feature.payment.model.paymentnew.request.UpdatePaymentTransactionRequest
import feature.payment.model.paymentnew.response.PaymentOptionsNewResponse
import feature.payment.model.paymentnew.response.PaymentRedirectionInfoResponse
import feature.payment.model.paymentnew.response.UpdatePaymentTransactionResponse
import feature.payment.model.transactions.BasketDetails
import feature.payment.model.transactions.ConfirmOrderRequest
import feature.payment.model.transactions.InternetBankingRequest
import feature.payment.model.transactions.TwoFARequest
import feature.payment.model.transactions.UpdateTwoFAStatusRequest
import feature.payment.ui.neobanktransaction.model.EvraBexConfirmOtpConfig
import feature.payment.ui.neobanktransaction.model.EvraBexSendOtpResponse
import feature.payment.ui.neobanktransaction.model.EvraBexValidateOtpResponse
import feature.payment.ui.neobanktransaction.model.EvraBexVerifyOtpRequest
import feature.payment.ui.neobanktransaction.model.EvraBexWithdrawPageConfig
import feature.payment.ui.neobanktransaction.model.EvraBexWithdrawToOtpResponse
import feature.payment.ui.neobanktransaction.model.PostSendOtpData
import feature.payment.ui.neobanktransaction.model.WithdrawBasket
import feature.payment.ui.paymentNew.paymentstatus.widget.model.PaymentStatusFailedPageResponse
import feature.payment.ui.paymentNew.paymentstatus.widget.model.PaymentStatusFailedWidgetDataResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url
import java.util.HashMap
import org.json.JSONObject
import okhttp3.MultipartBody

interface PaymentApiService {

    @GET
    suspend fun getPaymentOptionsNew(
        @Url url: String,
    ): Response<PaymentOptionsNewResponse?>

    @POST
    suspend fun sendEvraBexOtpWithHeaders(
        @Url url: String,
        @Body postSendOtpData: PostSendOtpData,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>,
    ): Response<EvraBexSendOtpResponse>


    /**
     * Called by AddMandateContinuation with its fixed endpoint; the details object is serialized
     * by whatever converter the client was built with.
     */
    @POST
    suspend fun addMandate(
        @Url url: String,
        @Body addMandateDetails: AddMandateDetails,
    ): Response<AddMandateSuccess>

    @GET
    suspend fun getRecommendedMandates(
        @Url url: String,
    ): Response<RecommendedMandatesResponse?>

    @POST
    suspend fun attachMandate(
        @Url url: String,
        @Body attachMandateRequest: AttachMandateRequest,
    ): Response<BaseResponse?>

    @GET
    suspend fun getRecommendedMandateType(
        @Url url: String,
    ): Response<RecommendedMandateTypeResponse?>

    /**
     * The path has no leading slash, so it is appended to the path part of the base URL rather
     * than the host root; the mandate id is sent as the id query parameter.
     */
    @GET("api/v1/userprofile/resendMandates/")
    suspend fun resendMandates(@Query("id") mandateId: Int): Response<BaseResponse?>

    @POST
    suspend fun cancelPayment(
        @Url url: String,
        @Body paymentCancelRequest: PaymentCancelRequest,
    ): Response<BaseResponse?>

    @POST
    suspend fun updatePaymentsTransaction(
        @Url url: String,
        @Body body: JsonObject,
    ): Response<PaymentsUpdateTransactionResponse?>

    @POST
    suspend fun postEmptyResponse(
        @Url url: String,
    ): Response<GeneralResponse?>


    /**
     * Retrofit appends basket_id to whatever query the url already has, so the url may carry its
     * own parameters.
     */
    @GET
    suspend fun getPaymentOptions(
        @Url url: String,
        @Query("basket_id") basketId: Int,
    ): Response<PaymentOptionsResponse?>

    @GET
    suspend fun getPaymentsUpdateTransaction(
        @Url url: String,
    ): Response<PaymentsUpdateTransactionResponse?>

    @POST
    suspend fun postPaymentStatus(
        @Url url: String,
        @Body body: PaymentStatusRequestBody,
    ): Response<PaymentStatusScreenResponse?>

    @POST
    suspend fun redeemTwoFA(
        @Url url: String,
    @Body body: TwoFARequest
    ): Response<TwoFARedeemResponse?>

    @GET
    suspend fun getNetBankingBanks(
        @Url url: String?,
        @QueryMap options: HashMap<String, String>,
        @Query(value = "bank_name") bankName: String?,
    ): Response<NetBankingBanksResponse>

    /**
     * The fixed version, platform and widgetId parameters are sent together with every entry of
     * options; any null value in options makes Retrofit throw IllegalArgumentException.
     */
    @GET
    suspend fun getPaymentStatusFailedWidget(
        @Url url: String,
        @Query("version") version: String,
        @Query("platform") platform: String,
        @Query("widgetId") widgetId: Int,
        @QueryMap options: Map<String, String?>,
    ): Response<PaymentStatusFailedWidgetDataResponse?>

    @GET
    suspend fun getPaymentStatusScreen(
        @Url url: String,
        @QueryMap options: Map<String, String?>,
    ): Response<PaymentStatusScreenResponse?>

    /**
     * Sends the same status body as postPaymentStatus but also adds the options entries to the
     * query; the same null-value rule applies.
     */
    @POST
    suspend fun postPaymentStatusWithQueryMap(
        @Url url: String,
        @Body body: PaymentStatusRequestBody,
        @QueryMap options: Map<String, String?>,
    ): Response<PaymentStatusScreenResponse?>

    @POST
    suspend fun addMandatePost(
        @Url url: String,
        @Body body: AddMandatePostRequest,
    ): Response<AddMandatePostResponse?>

    @POST
    suspend fun requestUpiPayment(
        @Url url: String,
        @Body body: UpiRequestBody,
    ): Response<UpiPaymentRequestResponse?>

    @GET
    suspend fun getBasketDetails(
        @Url url: String
    ): Response<BasketDetails?>

    /**
     * Looks up the status screen by SIP: sip_id and origin are always sent, followed by the
     * options entries.
     */
    @GET
    suspend fun getPaymentStatusBySip(
        @Url url: String,
        @Query("sip_id") sipId: String,
        @Query("origin") origin: String,
        @QueryMap options: Map<String, String?>,
    ): Response<PaymentStatusScreenResponse?>

    @POST
    suspend fun cancelMFOrder(
        @Url url: String,
        @Body body: CancelMFOrderRequest,
    ): Response<CancelMFOrderResponse?>

    /**
     * Takes an org.json JSONObject rather than the Gson JsonObject used by
     * updatePaymentsTransaction; PaymentRepository offers one overload of updateTransaction for
     * each.
     */
    @POST
    suspend fun postPaymentsUpdateTransaction(
        @Url url: String,
        @Body body: JSONObject,
    ): Response<PaymentsUpdateTransactionResponse?>

    @GET
    suspend fun getPaymentStatusFailedPage(
        @Url url: String,
        @Query("pageName") pageName: String,
        @Query("version") version: String,
        @Query("platform") platform: String,
        @QueryMap options: Map<String, String?>,
    ): Response<PaymentStatusFailedPageResponse?>

    @Headers("TIMEOUT:120")
    @Multipart
    @POST
    suspend fun uploadMandate(
        @Url url: String,
        @Part file: MultipartBody.Part,
        @Part("userMandateId") mandateId: RequestBody,
        @Part("mandateType") mandateType: RequestBody,
        @Part("userBankId") bankId: RequestBody,
    ): Response<BaseResponse?>

    @GET
    suspend fun fetchEmptyResponse(
        @Url url: String,
    ): Response<GeneralResponse?>

    /**
     * The same status screen as getPaymentStatusBySip, looked up by order_id instead of sip_id.
     */
    @GET
    suspend fun getPaymentStatusByOrder(
        @Url url: String,
        @Query("order_id") orderId: String,
        @Query("origin") origin: String,
        @QueryMap options: Map<String, String?>,
    ): Response<PaymentStatusScreenResponse?>

    @GET
    suspend fun getPaymentsRedirection(
        @Url url: String,
    ): Response<PaymentsRedirectionData?>

    /**
     * A raw RequestBody is sent as given, without passing through a converter, so the caller sets
     * the content type and bytes.
     */
    @POST
    suspend fun postPaymentsRedirection(
        @Url url: String,
        @Body body: RequestBody,
    ): Response<PaymentsRedirectionData?>

    @GET
    suspend fun getTransactionStatus(
        @Url url: String,
        @Query("basket_id") basketId: String,
    ): Response<PaymentTransactionStatusResponse?>

    @GET
    suspend fun getPaymentStatusDetails(
        @Url url: String,
    ): Response<PaymentStatusScreenResponse?>

    @GET
    suspend fun getNewMandateDetail(
        @Url url: String,
    ): Response<NewMandateDetailResponse?>

    @GET
    suspend fun getGenericAddMandateConfig(
        @Url url: String,
    ): Response<GenericAddMandateConfigResponse?>

    @GET
    suspend fun getNewBankDetails(
        @Url url: String,
    ): Response<NewBankDetailsResponse?>

    /**
     * Like postPaymentsRedirection, it sends a caller-built RequestBody unchanged.
     */
    @POST
    suspend fun postPaymentStatusBody(
        @Url url: String,
        @Body body: RequestBody,
    ): Response<PaymentStatusScreenResponse?>

    /**
     * The map itself is nullable in the signature, but Retrofit throws IllegalArgumentException
     * for a null query map as well as for a null value inside it.
     */
    @GET
    suspend fun getNetBankingBanksByMap(
        @Url url: String,
        @QueryMap options: Map<String, String?>?,
    ): Response<NetBankingBanksResponse?>

    @POST
    suspend fun postWithdrawToOtp(
        @Url url: String,
        @Body body: WithdrawBasket
    ): Response<EvraBexWithdrawToOtpResponse>

    @POST
    suspend fun postInternetBanking(
        @Url url: String,
        @Body body: InternetBankingRequest
    ): Response<NetBankingResponse?>

    @GET
    suspend fun getEvraBexWithdrawPage(
        @Url url: String,
        @QueryMap queryMap: Map<String, @JvmSuppressWildcards Any>
    ): Response<EvraBexWithdrawPageConfig>

    @GET
    suspend fun getMandateAmount(
        @Url url: String
    ): Response<MandateAmountResponse>

    @POST
    suspend fun sendEvraBexOtp(
        @Url url: String,
        @Body body: PostSendOtpData
    ): Response<EvraBexSendOtpResponse?>

    @GET
    suspend fun getPaymentStatus(
        @Url url: String,
    ): Response<PaymentStatusResponse?>

    @POST
    suspend fun postMandateStatus(
        @Url url: String,
        @Body body: MandateStatusRequest
    ): Response<BaseResponse?>

    /**
     * The leading slash makes this path resolve from the host root of the base URL, dropping any
     * path the base URL has.
     */
    @POST("/api/v1/transaction/mf/submit_order/")
    suspend fun submitMfOrder(@Body confirmOrderRequest: ConfirmOrderRequest) : Response<BaseResponse?>

    @POST
    suspend fun postEmptyResponseWithBody(
        @Url url: String,
        @Body body: DynamicApiResponseBody
    ) : Response<GeneralResponse?>

    @POST
    suspend fun postPaymentsTransactionStatus(
        @Url url: String,
        @Body body: JsonObject
    ): Response<PaymentsTransactionStatusResponse?>

    @POST
    suspend fun updateTwoFAStatus(
        @Url url: String,
        @Body body: UpdateTwoFAStatusRequest
    ): Response<TwoFARedeemStatusResponse?>

    /**
     * Shares the TIMEOUT 120 header with uploadMandate. The queryMap values are sent as query
     * parameters alongside the OTP request body.
     */
    @Headers("TIMEOUT:120")
    @POST
    suspend fun verifyEvraBexOtp(
        @Url url: String,
        @QueryMap queryMap: Map<String, @JvmSuppressWildcards Any>,
        @Body body: EvraBexVerifyOtpRequest
    ): Response<EvraBexValidateOtpResponse?>

    /**
     * Used by TransactionStatusContinuation, which passes its transaction id as basket_id.
     */
    @GET
    suspend fun getTxnPolling(
        @Url url: String,
        @Query("basket_id") basketId: String
    ): Response<PaymentsTransactionStatusResponse?>

    @GET
    suspend fun getEvraBexConfirmOtpConfig(
        @Url url: String,
        @QueryMap queryMap: Map<String, @JvmSuppressWildcards Any>
    ): Response<EvraBexConfirmOtpConfig?>

    @GET
    suspend fun getPaymentRedirectionInfo(
        @Url url: String,
    ): Response<PaymentRedirectionInfoResponse?>

    /**
     * Unlike the other transaction updates, this one uses PUT.
     */
    @PUT
    suspend fun updatePaymentTransaction(
        @Url url: String,
        @Body body: UpdatePaymentTransactionRequest
    ): Response<UpdatePaymentTransactionResponse?>
}
