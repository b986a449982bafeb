/*
 * Declares the Retrofit endpoints for the family dashboard as suspending calls returning a
 * Response, so callers can check the status and body. Endpoints with a fixed path resolve against
 * the Retrofit base URL. Those taking @Url use the caller's URL instead, which lets the repository
 * target the invite form host.
 */
package data.family

import com.google.gson.JsonObject
import com.raltanex.common.model.AccountInviteShareResponse
import com.raltanex.common.model.BaseResponse
import invite.model.InviteOtpCtaResponse
import model.details.InviteAccountDetailsResponse
import model.invite.InviteIndividualAccountResponse
import model.joint.CreateJointAccountResponse
import model.jalbeto.JalbeToAccountDetailsResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface FamilyDashboardApiService {
    @GET("api/v1/family/invitation/details/")
    suspend fun fetchInvitationDetails(@QueryMap params: Map<String, String>): Response<InviteAccountDetailsResponse>
    /**
     * Despite its name, this is a GET, and the query map is appended to the given URL.
     */
    @GET
    suspend fun createJointAccount(
        @Url url: String,
        @QueryMap params: Map<String, String>
    ): Response<CreateJointAccountResponse>

    @POST
    suspend fun postJointAccountRequest(
        @Url url: String,
        @Body body: RequestBody
    ): Response<BaseResponse>

    @POST
    suspend fun postInviteRequest(@Url url: String,  @Body body: JsonObject):Response<BaseResponse>

    @GET("api/v1/user/nominee/overview/")
    suspend fun fetchNomineeOverview(@QueryMap params: Map<String, String>): Response<JalbeToAccountDetailsResponse>
    @POST
    suspend fun postAccountShare(@Url url: String, @Body body: RequestBody): Response<AccountInviteShareResponse>

    /**
     * Sends a POST with no body.
     */
    @POST
    suspend fun postPath(@Url url: String): Response<BaseResponse>

    @GET
    suspend fun fetchIndividualInvite(@Url url: String, @QueryMap params: Map<String, String>): Response<InviteIndividualAccountResponse>
    /**
     * BaseResponseCall uses this for its GET requests.
     */
    @GET
    suspend fun fetchPath(@Url path: String): Response<BaseResponse>

    /**
     * Takes the same JSON body as postJointAccountRequest, but the reply is parsed as an OTP CTA
     * response.
     */
    @POST
    suspend fun postForResult(@Url url: String,  @Body body: RequestBody): Response<InviteOtpCtaResponse>

}
