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
import x60.t_2
import x60.u_2

/**
 * Methods whose annotation has no path take the full endpoint from their url argument, so callers
 * choose the address. All calls are suspend and return their body wrapped in y_2.
 */
interface FixedDepositApi {

    // FD Management
    @x60.f_2("/api/v1/fd/holding/list")
    suspend fun getMyFdList(): Response<MyFdListResponse>

    @x60.f_2
    suspend fun getFdDetail(@x60.y_2 url: String): Response<FdMyDetailModel>

    /**
     * This returns the same MyFdListResponse type as getMyFdList.
     */
    @x60.b_2
    suspend fun cancelFd(@x60.y_2 url: String): Response<MyFdListResponse>

    // FD Interest Purchase
    @x60.o_2
    suspend fun purchaseFdInterest(
        @x60.y_2 url: String,
        @x60.a_2 request: FdPurchaseInterestRequest
    ): Response<FdPurchaseInterestResponse>

    /**
     * This uses the same request body as submitDigitalPurchase but a different response type.
     */
    @x60.o_2
    suspend fun updateDigitalFdLead(
        @x60.y_2 url: String,
        @x60.a_2 request: FdDigitalDetailsRequestBody?
    ): Response<FdDigitalLeadUpdateResponse>

    @x60.o_2
    suspend fun submitDigitalPurchase(
        @x60.y_2 url: String,
        @x60.a_2 request: FdDigitalDetailsRequestBody
    ): Response<FdPurchaseInterestResponse>

    @x60.o_2
    suspend fun getPaymentRedirection(
        @x60.y_2 url: String,
        @x60.a_2 body: RequestBody
    ): Response<PaymentsRedirectionData>

    // SuperSaver FD Details
    @x60.f_2
    suspend fun getSuperSaverDetail(@x60.y_2 url: String): Response<SuperSaverResponse>

    // FD Withdrawal Confirmation — fetch withdrawal confirmation details
    @x60.f_2
    suspend fun getWithdrawConfirmation(@x60.y_2 url: String): Response<FdWithdrawConfirmResponse>

    /**
     * The trailing slash is part of the fixed path.
     */
    @x60.f_2("/api/v1/fd/bajaj/banks/")
    suspend fun getSupportedBanks(): Response<SupportedBanklistResponse>

    @x60.f_2
    suspend fun getFdDetailV2(
        @x60.y_2 url: String,
        @u_2 options: Map<String, String>
    ): Response<FdDetail2Response>

    @x60.o_2
    suspend fun addFixedDeposit(
        @x60.y_2 url: String,
        @x60.a_2 request: AddFixedDepositRequest
    ): Response<MyFdListResponse>

    /**
     * The signature matches addFixedDeposit, so the two differ only by the url each caller passes.
     */
    @x60.o_2
    suspend fun addFixedDepositSecondary(
        @x60.y_2 url: String,
        @x60.a_2 request: AddFixedDepositRequest
    ): Response<MyFdListResponse>

    /**
     * amount, payoutFrequency and tenure are Int, so fractional values cannot be sent.
     */
    @x60.f_2
    suspend fun getRelatedFdDetails(
        @x60.y_2 url: String,
        @t_2("fd_id") fdId: Int,
        @t_2("amount") amount: Int,
        @t_2("payout_frequency") payoutFrequency: Int,
        @t_2("tenure") tenure: Int,
        @t_2("is_tax_saver") isTaxSaver: Boolean
    ): Response<RelatedFdDetailsResponse>

    // FD Cashflow / Statement
    @x60.f_2("/api/v1/fd/{fdId}/cashflow")
    suspend fun getFdCashflow(
        @x60.s_2("fdId") fdId: Int
    ): Response<FdPortfolioCashflowResponse>

    /**
     * The name given to s_2 must match the {leadId} placeholder in the path.
     */
    @x60.o_2("/api/v2/fd/callback/ind-pg/{leadId}")
    suspend fun submitPaymentCallback(
        @x60.s_2("leadId") leadId: String,
        @x60.a_2 request: FdDigitalDetailsRequestBody
    ): Response<FdRedirectionResponse>

    /**
     * fdCode fills {fdCode}, and the path keeps its trailing slash.
     */
    @x60.o_2("/api/v1/fd/catalogue/{fdCode}/interest/")
    suspend fun submitCatalogueInterest(
        @x60.s_2("fdCode") fdCode: Int,
        @x60.a_2 request: FdPurchaseInterestRequest
    ): Response<FdPurchaseInterestResponse>

    @x60.f_2
    suspend fun getShriRamGenerate(
        @x60.y_2 url: String
    ): Response<FdDigitalShriRamGenerateResponse>

    // FD Digital Purchase Details APIs
    @x60.o_2
    suspend fun getCtaDetails(
        @x60.y_2 url: String,
        @u_2 options: Map<String, @JvmSuppressWildcards Any>,
        @x60.a_2 request: FdDigitalDetailsRequestBody
    ): Response<CtaDetails>

    @x60.f_2
    suspend fun getDigitalUserDetailByAction(
        @x60.y_2 url: String,
        @t_2("module_code") moduleCode: String?,
        @t_2("action_code") actionCode: String?
    ): Response<FdDigitalUserDetail>

    @x60.o_2
    suspend fun submitDigitalRedirect(
        @x60.y_2 url: String,
        @x60.a_2 request: FdDigitalDetailsRequestBody
    ): Response<FdRedirectionResponse>

    @x60.f_2
    suspend fun getDigitalUserDetail(
        @x60.y_2 url: String,
        @u_2 options: Map<String, @JvmSuppressWildcards Any>,
    ): Response<FdDigitalUserDetail>
}
