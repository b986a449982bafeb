/*
 * Wraps InsuranceApiService with fixed URLs for explore, summary, policies, transactions and
 * payment status, and passes caller-supplied URLs for payment initiation and policy actions. The
 * service is built from the application's retrofit factory on first use, and each method returns
 * the Retrofit Response unchanged.
 */
package insurance2

import com.raltanex.common.model.BaseResponse
import com.raltanex.core.BaseApplication
import feature.insurance.models.InsuranceInitiatePaymentResponse
import feature.insurance.models.InsurancePaymentStatusRequest
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import app.session2.ThreadSafeLazy
import retrofit2.Response

class InsuranceRepository(context : BaseApplication){

    private val apiService by lazy {
        // The cast throws ClassCastException on first use if the factory returns an object that is
        // not an InsuranceApiService.
        context.retrofitFactory.getApiService(InsuranceApiService::class.java) as InsuranceApiService
    }

    private val clientConfig by lazy {
        ApiConfig()
    }

    suspend fun getInsurancePaymentStatus(request: InsurancePaymentStatusRequest) = apiService.postPaymentStatus("https://insurance-ext.app.example/external/api/v1/order/payment/status",request)

    suspend fun getExploreData() = apiService.getExplore("https://insurance-ext.app.example/external/api/v2/user-profile/explore")

    suspend fun getPolicySummary() = apiService.getPolicySummary("https://insurance-ext.app.example/external/api/v2/user-profile/insurance/summary")

    suspend fun getUserPolicies() = apiService.getUserPolicies("https://insurance-ext.app.example/external/api/v3/user-profile/all/policies")

    suspend fun getPolicyTransactions() = apiService.getPolicyTransactions("https://insurance-ext.app.example/external/api/v2/user-profile/all/transactions")

    suspend fun paymentInitiateCtaRequest(method:String,url:String,body:String): Response<InsuranceInitiatePaymentResponse> {
        // Only the exact string GET issues a GET, and body is then ignored; any other value, such
        // as get or PUT, POSTs body as JSON.
        return if(method=="GET"){
            apiService.getInitiatePayment(url)
        }else{
            apiService.postInitiatePayment(url,body.toRequestBody("application/json".toMediaTypeOrNull()))
        }
    }
    suspend fun insuranceAction(type: String, url: String): Response<BaseResponse> {
        // Only the exact string POST posts; every other type value sends DELETE.
        return if (type == "POST") {
            apiService.postAction(url)
        } else {
            apiService.deleteAction(url)
        }

    }

    /**
     * The companion receives the constructor reference, so it builds repositories from a
     * BaseApplication.
     */
    companion object : ThreadSafeLazy<InsuranceRepository, BaseApplication>(::InsuranceRepository)

}
