/*
 * Declares the Retrofit endpoints the app calls for fixed deposits: holdings, details, purchases,
 * digital lead and payment steps, and cash flows. Every method is a suspend function returning
 * Response<T>, so a non-2xx status comes back as a response for the caller to inspect rather than
 * as an exception, while network failures are still thrown. Some endpoints have fixed paths filled
 * from @Path values; the rest take the whole address through @Url, so the caller decides at run
 * time which URL is hit.
 */
package app.fixeddeposit

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.PaymentsRedirectionData
import fixeddeposit.models.AddFixedDepositRequest
import fixeddeposit.models.FdMyDetailModel
import fixeddeposit.models.FdPurchaseInterestRequest
import fixeddeposit.models.FdPurchaseInterestResponse
import fixeddeposit.models.FdRedirectionResponse
import fixeddeposit.models.FdWithdrawConfirmResponse
import fixeddeposit.models.SuperSaverResponse
import fixeddeposit.models.detail.FdDetail2Response
import fixeddeposit.models.digital.FdDigitalDetailsRequestBody
import fixeddeposit.models.digital.FdDigitalLeadUpdateResponse
import fixeddeposit.models.digital.FdDigitalShriRamGenerateResponse
import fixeddeposit.models.digital.FdDigitalUserDetail
import fixeddeposit.models.digital.RelatedFdDetailsResponse
import fixeddeposit.models.digital.payment.SupportedBanklistResponse
import fixeddeposit.models.myfddetail.FdPortfolioCashflowResponse
import fixeddeposit.models.portfolio.MyFdListResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Paths that begin with "/" are resolved against the host of Retrofit's base URL and replace any
 * path the base URL carries.
 */
interface FixedDepositApi {

    // FD Management
    @retrofit2.http.GET("/api/v1/fd/holding/list")
    suspend fun getMyFdList(): Response<MyFdListResponse>

    @retrofit2.http.GET
    suspend fun getFdDetail(@retrofit2.http.Url url: String): Response<FdMyDetailModel>

    /**
     * DELETE sends no body here; the result is parsed as the holdings list.
     */
    @retrofit2.http.DELETE
    suspend fun cancelFd(@retrofit2.http.Url url: String): Response<MyFdListResponse>

    // FD Interest Purchase
    @retrofit2.http.POST
    suspend fun purchaseFdInterest(
        @retrofit2.http.Url url: String,
        @retrofit2.http.Body request: FdPurchaseInterestRequest
    ): Response<FdPurchaseInterestResponse>

    @retrofit2.http.POST
    suspend fun updateDigitalFdLead(
        @retrofit2.http.Url url: String,
        @retrofit2.http.Body request: FdDigitalDetailsRequestBody?
    ): Response<FdDigitalLeadUpdateResponse>

    @retrofit2.http.POST
    suspend fun submitDigitalPurchase(
        @retrofit2.http.Url url: String,
        @retrofit2.http.Body request: FdDigitalDetailsRequestBody
    ): Response<FdPurchaseInterestResponse>

    /**
     * The raw RequestBody is sent unchanged, with the media type it carries, instead of going
     * through a converter.
     */
    @retrofit2.http.POST
    suspend fun getPaymentRedirection(
        @retrofit2.http.Url url: String,
        @retrofit2.http.Body body: RequestBody
    ): Response<PaymentsRedirectionData>

    // SuperSaver FD Details
    @retrofit2.http.GET
    suspend fun getSuperSaverDetail(@retrofit2.http.Url url: String): Response<SuperSaverResponse>

    // FD Withdrawal Confirmation — fetch withdrawal confirmation details
    @retrofit2.http.GET
    suspend fun getWithdrawConfirmation(@retrofit2.http.Url url: String): Response<FdWithdrawConfirmResponse>

    /**
     * The trailing slash is part of the path and is sent as written.
     */
    @retrofit2.http.GET("/api/v1/fd/bajaj/banks/")
    suspend fun getSupportedBanks(): Response<SupportedBanklistResponse>

    /**
     * Each map entry becomes a query parameter; Retrofit rejects a null key or value with
     * IllegalArgumentException.
     */
    @retrofit2.http.GET
    suspend fun getFdDetailV2(
        @retrofit2.http.Url url: String,
        @QueryMap options: Map<String, String>
    ): Response<FdDetail2Response>

    /**
     * Same URL, body and result types as addFixedDepositSecondary; the two differ only in the URL
     * each caller passes.
     */
    @retrofit2.http.POST
    suspend fun addFixedDeposit(
        @retrofit2.http.Url url: String,
        @retrofit2.http.Body request: AddFixedDepositRequest
    ): Response<MyFdListResponse>

    @retrofit2.http.POST
    suspend fun addFixedDepositSecondary(
        @retrofit2.http.Url url: String,
        @retrofit2.http.Body request: AddFixedDepositRequest
    ): Response<MyFdListResponse>

    /**
     * Values are sent through toString, so isTaxSaver goes out as "true" or "false" and amount
     * 5000 as "5000".
     */
    @retrofit2.http.GET
    suspend fun getRelatedFdDetails(
        @retrofit2.http.Url url: String,
        @Query("fd_id") fdId: Int,
        @Query("amount") amount: Int,
        @Query("payout_frequency") payoutFrequency: Int,
        @Query("tenure") tenure: Int,
        @Query("is_tax_saver") isTaxSaver: Boolean
    ): Response<RelatedFdDetailsResponse>

    // FD Cashflow / Statement
    @retrofit2.http.GET("/api/v1/fd/{fdId}/cashflow")
    suspend fun getFdCashflow(
        @retrofit2.http.Path("fdId") fdId: Int
    ): Response<FdPortfolioCashflowResponse>

    /**
     * leadId is URL-encoded before it is put into the path, so a "/" inside it becomes %2F rather
     * than a new path segment.
     */
    @retrofit2.http.POST("/api/v2/fd/callback/ind-pg/{leadId}")
    suspend fun submitPaymentCallback(
        @retrofit2.http.Path("leadId") leadId: String,
        @retrofit2.http.Body request: FdDigitalDetailsRequestBody
    ): Response<FdRedirectionResponse>

    /**
     * fdCode fills the path segment, giving for example /api/v1/fd/catalogue/12/interest/ for
     * fdCode 12.
     */
    @retrofit2.http.POST("/api/v1/fd/catalogue/{fdCode}/interest/")
    suspend fun submitCatalogueInterest(
        @retrofit2.http.Path("fdCode") fdCode: Int,
        @retrofit2.http.Body request: FdPurchaseInterestRequest
    ): Response<FdPurchaseInterestResponse>

    /**
     * GET with nothing but the caller's URL; any parameters must already be in that string.
     */
    @retrofit2.http.GET
    suspend fun getShriRamGenerate(
        @retrofit2.http.Url url: String
    ): Response<FdDigitalShriRamGenerateResponse>

    // FD Digital Purchase Details APIs
    @retrofit2.http.POST
    suspend fun getCtaDetails(
        @retrofit2.http.Url url: String,
        @QueryMap options: Map<String, @JvmSuppressWildcards Any>,
        @retrofit2.http.Body request: FdDigitalDetailsRequestBody
    ): Response<CtaDetails>

    /**
     * A null moduleCode or actionCode is omitted from the query string.
     */
    @retrofit2.http.GET
    suspend fun getDigitalUserDetailByAction(
        @retrofit2.http.Url url: String,
        @Query("module_code") moduleCode: String?,
        @Query("action_code") actionCode: String?
    ): Response<FdDigitalUserDetail>

    /**
     * Same body type as submitDigitalPurchase, but the reply is parsed as a redirection response.
     */
    @retrofit2.http.POST
    suspend fun submitDigitalRedirect(
        @retrofit2.http.Url url: String,
        @retrofit2.http.Body request: FdDigitalDetailsRequestBody
    ): Response<FdRedirectionResponse>

    @retrofit2.http.GET
    suspend fun getDigitalUserDetail(
        @retrofit2.http.Url url: String,
        @QueryMap options: Map<String, @JvmSuppressWildcards Any>,
    ): Response<FdDigitalUserDetail>
}
