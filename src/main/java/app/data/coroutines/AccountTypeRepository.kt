package app.data.coroutines

import app.common.api.UserFamilyApi
import app.session2.ThreadSafeLazy
import com.raltanex.common.model.accounttype.JointResendOtpRequest
import com.raltanex.common.model.accounttype.JointVerifyOtpRequest
import com.raltanex.core.rest.data.api.RemoteSource
import com.raltanex.core.rest.data.api.RetrofitFactory

class AccountTypeRepository(apiFactory: RetrofitFactory){

    /**
     * The companion is a ThreadSafeLazy built with this class's constructor.
     */
    companion object:ThreadSafeLazy<AccountTypeRepository,RetrofitFactory>(::AccountTypeRepository)

    /**
     * The cast throws ClassCastException if the factory returns another type.
     */
    val apiService = apiFactory.getApiService(UserFamilyApi::class.java) as UserFamilyApi

    /** Sends (or resends) the mobile OTP of joint member memberId; the call is ResendOtpCall. */
    suspend fun resendJointOtp(memberId: Int, request: JointResendOtpRequest) =
        RemoteSource.safeApiCall { ResendOtpCall(this, memberId, request)() }

    /** Verifies joint member memberId's mobile with the OTP in request (verifyMobileOtp). */
    suspend fun verifyJointMobile(memberId: Int, request: JointVerifyOtpRequest) =
        RemoteSource.safeApiCall { apiService.verifyMobileOtp(memberId, request) }

    /** Removes joint member memberId from family familyId (deleteJointAccount). */
    suspend fun deleteJointMember(familyId: Int, memberId: Int) =
        RemoteSource.safeApiCall { deleteJointAccount(familyId, memberId) }

}
