package otherasset

import com.raltanex.common.model.BaseResponse
import feature.aif.model.other.NPSConnectEmailRequest
import feature.aif.model.other.NpsDetailResponse
import feature.aif.model.other.DorraVanStatusResponse
import feature.aif.model.other.NpsManualModel
import feature.aif.model.other.NpsPasswordRequestBody
import feature.aif.model.other.OtherAssetDetailResponse
import retrofit2.Response
import x60.a_2
import x60.b_2
import x60.c_2
import x60.d_2
import x60.e_2
import x60.f_2
import x60.o_2
import x60.s_2
import x60.t_2

/**
 * Values for {type} and {id} are substituted into the paths as given, and the same endpoints serve
 * every asset type named by type.
 */
interface OtherAssetApi {
    @f_2("/api/v1/{type}/overview/")
    suspend fun getOverview(
        @s_2("type") type: String,
    ): Response<OtherAssetDetailResponse>

    @f_2("/api/v1/{type}/get-transaction-details/{id}/")
    suspend fun getTransactionDetails(
        @s_2("type") type: String,
        @s_2("id") id: String,
    ): Response<OtherAssetDetailResponse>

    @e_2
    @o_2("/api/v1/{type}/delete-account/")
    suspend fun deleteAccount(
        @s_2("type") type: String,
        @c_2("reason") reason: String?,
    ): Response<BaseResponse>

    /**
     * Unlike most paths here this one has no leading slash, so with a base URL that has its own
     * path segment it resolves differently from the slashed ones.
     */
    @f_2("api/v1/nps/account-details/")
    suspend fun getNpsAccountDetails(): Response<NpsDetailResponse>

    /**
     * Path parameters bind by name, not by position, so listing id before type is harmless.
     */
    @b_2("/api/v1/{type}/transaction/delete/{id}/")
    suspend fun deleteTransaction(
        @s_2("id") id: String,
        @s_2("type") type: String,
    ): Response<BaseResponse>

    @o_2("/api/v1/{type}/stop-transaction/{id}/")
    suspend fun stopTransaction(
        @s_2("id") id: String,
        @s_2("type") type: String,
    ): Response<BaseResponse>

    @b_2("/api/v1/{type}/underlying-transaction/delete/{id}/")
    suspend fun deleteUnderlyingTransaction(
        @s_2("id") id: String,
        @s_2("type") type: String,
    ): Response<BaseResponse>

    @o_2("api/v1/user/ind-assure/track-investment/")
    suspend fun trackInvestment(
        @a_2 body: NPSConnectEmailRequest,
    ): Response<BaseResponse>

    @o_2("api/v1/nps/save-nps-password/")
    suspend fun saveNpsPassword(
        @a_2 body: NpsPasswordRequestBody,
    ): Response<BaseResponse>

    @f_2("api/v1/nps/get-nps-read-status/")
    suspend fun getNpsReadStatus(): Response<DorraVanStatusResponse>

    @f_2("api/v1/nps/get-scheme-models/")
    suspend fun getSchemeModels(): Response<NpsManualModel>

    @e_2
    @o_2("/api/v1/nps/add-investment-details/")
    suspend fun addInvestmentDetails(
        @d_2 fields: Map<String, @JvmSuppressWildcards Any>,
    ): Response<BaseResponse>

    /**
     * The outer key of the response is the app name, and the repository reads its choices under
     * "nps".
     */
    @f_2("api/v1/common/app-choices")
    suspend fun getAppChoices(@t_2("app_names") appName: String?): Response<Map<String, Map<String, Map<String,String>>>>
}
