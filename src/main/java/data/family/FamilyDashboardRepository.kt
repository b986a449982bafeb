package data.family

import app.model.jointaccount.JointAccountRequest
import app.session2.ThreadSafeLazy
import com.google.gson.Gson
import com.raltanex.core.rest.data.api.RetrofitFactory
import localstore.UserLocalStore

class FamilyDashboardRepository(factory: RetrofitFactory) {
    /**
     * The companion supplies a lazily created shared instance built from the given factory.
     */
    companion object : ThreadSafeLazy<FamilyDashboardRepository, RetrofitFactory>(::FamilyDashboardRepository)

    val apiService = factory.getApiService(FamilyDashboardApiService::class.java) as FamilyDashboardApiService

    val inviteFormUrl = "https://accounts.example/public/v1/user/family/invite/form"

    internal val client: Lazy<UserLocalStore> = lazy { UserLocalStore() }

    /** Accepts the family account invitation [inviteId]. */
    suspend fun acceptAccountInvite(inviteId: String) = AcceptAccountInviteContinuation(this, inviteId).invoke()

    /** The create-joint-account form for the query [params] (the invite form URL with them appended). */
    suspend fun getCreateJointAccountScreenConfig(params: Map<String, String>) = CreateJointScreenConfigCall(this, params).invoke()

    /** The invitation details screen for the deep link's query [params]. */
    suspend fun getAccountObsaLio(params: Map<String, String>) = InvitationDetailsScreenConfigCall(this, params).invoke()

    /** Posts the filled create-joint-account form to the invite form URL. */
    suspend fun createJointAccount(request: JointAccountRequest) =
        BaseResponseCall("POST", this, inviteFormUrl, Gson().toJson(request)).invoke()
}
