/*
 * Turns a RetrofitFactory into an OtherAssetApi and exposes repository calls over it, with one
 * shared instance provided by the ThreadSafeLazy companion. Some calls go through
 * RemoteSource.safeApiCall and return a Result; the rest return Retrofit's Response directly. NPS
 * choice groups are fetched once and cached in npsChoices, so getNpsCommonChoicesMapping serves
 * later reads without a request.
 */
package otherasset

import com.raltanex.common.model.BaseResponse
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import com.raltanex.core.rest.data.api.RetrofitFactory
import feature.aif.model.other.NPSConnectEmailRequest
import feature.aif.model.other.NpsPasswordRequestBody
import app.session2.ThreadSafeLazy

class OtherAssetRepository(factory: RetrofitFactory) {


    val api: OtherAssetApi = factory.getApiService(OtherAssetApi::class.java) as OtherAssetApi

    /**
     * Cache for the nps choice groups; null or empty counts as not loaded, so an empty server
     * answer is fetched again on every call.
     */
    var npsChoices: Map<String, Map<String, String>>? =null

    companion object: ThreadSafeLazy<OtherAssetRepository, RetrofitFactory>(::OtherAssetRepository)

    suspend fun connectEmailToNps(email: String, trackingInEmail: Boolean):Result<BaseResponse>{
        return RemoteSource.safeApiCall {
            val duration = email.toIntOrNull() ?: -1
            val body = NPSConnectEmailRequest(
                duration,
                listOf(9),
                trackingInEmail
            )
            api.trackInvestment(body)
        }
    }

    suspend fun getNpsCommonChoicesMapping():  Map<String, Map<String, String>> {
        // A failed fetch leaves the cache unchanged, so the caller gets an empty map and the next
        // call tries again.
        if(npsChoices.isNullOrEmpty()){
            setNpsCommonChoicesMapping()
        }
        return npsChoices ?: emptyMap()
    }

    suspend fun setNpsCommonChoicesMapping(){
            val result = RemoteSource.safeApiCall {
                api.getAppChoices("nps")
            }
        if (result is Result.Success) {
            // Only the "nps" entry of the outer map is kept; if the key is absent, null is stored
            // and the next read fetches again.
            npsChoices = result.data["nps"]
        }
    }

    // Pass-through calls: each forwards straight to OtherAssetApi with no caching, retry or error
    // handling, so callers wrap them in RemoteSource.safeApiCall.
    suspend fun addOnboardingData(data: Map<String, Any>) = api.addInvestmentDetails(data)
    /**
     * password1 is the NSDL password and password2 the Karvy one; either may be null.
     */
    suspend fun saveNpsPassword(password1: String?, password2: String?): Result<BaseResponse> =
        RemoteSource.safeApiCall { api.saveNpsPassword(NpsPasswordRequestBody(password1, password2)) }
    suspend fun getOverview(userId: String) = api.getOverview(userId)
    suspend fun getManualModels() = api.getSchemeModels()
    suspend fun getRecurringDetails(userId: String, accountId: String) = api.getTransactionDetails(userId, accountId)
    suspend fun stopRecurringTransaction(userId: String, accountNumber: String) = api.stopTransaction(userId, accountNumber)
    suspend fun deletePpfAccount(userId: String, accountId: String) = api.deleteAccount(userId, accountId)
    /**
     * This returns a Result from safeApiCall, while its raw neighbours return a Response.
     */
    suspend fun getNpsDetail() = RemoteSource.safeApiCall { api.getNpsAccountDetails() }
    suspend fun getNpsAssureStatus() = api.getNpsReadStatus()
    suspend fun deleteUnderlyingTransaction(userId: String, recurringId: String) = api.deleteUnderlyingTransaction(userId, recurringId)
    suspend fun deleteTransaction(userId: String, accountId: String) = api.deleteTransaction(userId, accountId)
}
