package app.service

import app.common.api.UserFamilyApi
import app.data.coroutines.UserRepository
import app.session2.ThreadSafeLazy
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.api.RetrofitFactory

/**
 * The user services the US stocks onboarding calls: its KYC step, the employment details config,
 * and a refresh of the signed-in user's profiles. One shared instance per retrofit factory.
 */
class AppService(factory: RetrofitFactory) {

    companion object : ThreadSafeLazy<AppService, RetrofitFactory>(::AppService)

    private val api = factory.getApiService(UserFamilyApi::class.java) as UserFamilyApi

    /** The KYC screen still pending for the flow (e.g. "US_STOCKS"), asked as the flow's own source. */
    suspend fun getKycScreenName(flowType: String) = api.getIvrStep(flowType, flowType)

    suspend fun getEmploymentDetailsConfig() = api.getEmploymentDetailsConfig()

    /** Reloads the signed-in user's basic and advanced profiles. */
    suspend fun refreshUserData() = UserRepository.getInstance(BaseApplication.instance).syncUserProfile()
}
