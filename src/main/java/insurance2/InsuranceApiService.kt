/*
 * Declares Retrofit endpoints for the insurance feature, and every method takes a full URL through
 * @Url, so the Retrofit instance's base URL is not used for these calls. All methods are suspend
 * functions that return a Response, so callers read the HTTP status and body themselves.
 */
package insurance2

import com.raltanex.common.model.BaseResponse
import feature.insurance.models.ExploreInsuranceResponse
import feature.insurance.models.GetAllInsurancePolicyResponse
import feature.insurance.models.InsuranceInitiatePaymentResponse
import feature.insurance.models.InsurancePaymentStatusRequest
import feature.insurance.models.InsurancePaymentStatusResponse
import feature.insurance.models.InsuranceSummaryResponse
import feature.insurance.models.InsuranceTransactionsResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url
import retrofit2.http.DELETE

interface InsuranceApiService {

    @GET
    suspend fun getExplore(@Url url:String):Response<ExploreInsuranceResponse>

    @GET
    suspend fun getInitiatePayment(@Url url:String):Response<InsuranceInitiatePaymentResponse>

    /**
     * The body is a prebuilt RequestBody, so the caller sets its bytes and media type;
     * InsuranceRepository sends JSON text here.
     */
    @POST
    suspend fun postInitiatePayment(@Url url: String,@Body body: RequestBody):Response<InsuranceInitiatePaymentResponse>

    @GET
    suspend fun getUserPolicies(@Url url:String):Response<GetAllInsurancePolicyResponse>

    /**
     * Unlike postInitiatePayment, this body is a model object that the Retrofit instance's
     * converter encodes.
     */
    @POST
    suspend fun postPaymentStatus(@Url url:String,@Body body:InsurancePaymentStatusRequest):Response<InsurancePaymentStatusResponse>

    @GET
    suspend fun getPolicySummary(@Url url:String):Response<InsuranceSummaryResponse>

    @GET
    suspend fun getPolicyTransactions(@Url url:String):Response<InsuranceTransactionsResponse>

    @DELETE
    suspend fun deleteAction(@Url url: String): Response<BaseResponse>

    @POST
    suspend fun postAction(@Url url: String): Response<BaseResponse>
}
