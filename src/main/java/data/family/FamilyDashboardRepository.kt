package data.family

import app.session2.ThreadSafeLazy
import com.raltanex.core.rest.data.api.RetrofitFactory
import dj.UserLocalStore

class FamilyDashboardRepository(factory: RetrofitFactory) {
    /**
     * The companion supplies a lazily created shared instance built from the given factory.
     */
    companion object : ThreadSafeLazy<FamilyDashboardRepository, RetrofitFactory>(::FamilyDashboardRepository)

    val apiService = factory.getApiService(FamilyDashboardApiService::class.java) as FamilyDashboardApiService

    val inviteFormUrl = "https://accounts.example/public/v1/user/family/invite/form"

    internal val client: Lazy<UserLocalStore> = lazy { UserLocalStore() }
}
