/*
 * Declares the Retrofit service for family and linked-member accounts: listing and deactivating
 * unverified accounts, sending and checking member OTPs, reading linked accounts, invites and
 * employment config, and removing a member. Every call is a suspend function that returns
 * retrofit2.Response, so callers check the status themselves, and member-scoped calls name the
 * member through a member_id query parameter.
 */
package app.common.api

import com.raltanex.common.model.BaseResponse
import com.raltanex.common.model.accounttype.DonotTrackRequest
import com.raltanex.common.model.accounttype.JointResendOtpRequest
import com.raltanex.common.model.accounttype.JointVerifyOtpRequest
import com.raltanex.common.model.accounttype.LinkedAccountResponse
import com.raltanex.common.model.accounttype.MemberInvites
import com.raltanex.common.model.accounttype.UnverifiedAccountResponse
import com.raltanex.common.model.kyc.EmploymentDetailsConfig
import com.raltanex.common.model.kyc.KycScreenNameClass

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

interface UserFamilyApi {

    /**
     * Leading slash resolves from the host root, while markAccountInactive below has none and is
     * resolved relative to the base URL's path.
     */
    @GET("/api/v1/user/family/pseudo-accounts/")
    suspend fun getUnverifiedAccounts(): Response<UnverifiedAccountResponse>

    @POST("api/v1/user/family/pseudo-accounts/mark-inactive/")
    suspend fun markAccountInactive(
        @Body markAccountInactiveRequest: DonotTrackRequest
    ): Response<BaseResponse>

    /**
     * Sends an OTP for the member named by member_id; the code entered is then checked with
     * verifyMobileOtp for the same member id.
     */
    @POST("api/v1/user/get-verification-otp/")
    suspend fun requestVerificationOtp(
        @Query("member_id") memberId: Int,
        @Body resendOtpRequest: JointResendOtpRequest
    ): Response<BaseResponse>

    @POST("api/v1/user/verify-mobile-otp/")
    suspend fun verifyMobileOtp(
        @Query("member_id") memberId: Int,
        @Body otpRequest: JointVerifyOtpRequest
    ): Response<BaseResponse>

    @GET
    suspend fun getLinkedAccounts(@Url url: String): Response<LinkedAccountResponse>

    /**
     * Both query values are required, and the reply is read as a KycScreenNameClass.
     */
    @GET("/api/v1/user/ivr-step/")
    suspend fun getIvrStep(
        @Query("flowType") flowType: String,
        @Query("source") source: String
    ): Response<KycScreenNameClass>

    @GET("/api/v1/equity/dw-user/employment_details/config")
    suspend fun getEmploymentDetailsConfig(): Response<EmploymentDetailsConfig>

    @GET("/api/v2/userprofile/invites")
    suspend fun getInvites(): Response<MemberInvites>

    /**
     * Removes a member through an HTTP PUT, not DELETE, with the id sent as member_id after any
     * query already in the URL.
     */
    @PUT
    suspend fun deleteMember(
        @Url url: String,
        @Query("member_id") memberId: Int
    ): Response<BaseResponse>
}
