package app.data.coroutines

import app.common.format.logDebug
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.evvimex.FireStoreManager
import app.common.api.UserApi
import app.session2.ThreadSafeLazy
import com.raltanex.common.model.BankDetailsResponse
import com.raltanex.common.model.UserProfileAdvanced
import com.raltanex.common.model.UserProfileBasic
import com.raltanex.common.model.norlania.GoalsMetaInfoResponse
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import utils.DateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import localstore.UserLocalStore
import retrofit2.Response
import java.util.Calendar

class UserRepository(val application: BaseApplication) : BaseRepository(application) {
    companion object : ThreadSafeLazy<UserRepository, BaseApplication>(::UserRepository) {
        /** The name the merged callbacks give this holder. */
        val instanceHolder: ThreadSafeLazy<UserRepository, BaseApplication>
            get() = this
    }

    /** The deferred deep link AppsFlyer reported (deep_link_value) and its deep_link_sub1; kept as pendingPair. */
    var deferredDeeplinkAndParams: Pair<String?, String?>?
        get() = pendingPair
        set(value) { pendingPair = value }

    @get:JvmName("storeValue")
    val store by lazy { UserLocalStore() }
    @get:JvmName("userApiValue")
    val userApi by lazy { application.retrofitFactory.getApiService(UserApi::class.java) as UserApi }

    fun getStore(): UserLocalStore = store

    fun getUserApi(): UserApi = userApi

    fun userApi(): UserApi = userApi

    fun getMUserApi(): UserApi = userApi

    val basicRefresh = MutableLiveData<Boolean>()
    val advancedRefresh = MutableLiveData<Boolean>()

    // Fetches the basic profile again whenever a refresh is requested
    @get:JvmName("basicProfileLiveValue")
    val basicProfileLive by lazy {
        // Only a true value starts a fetch. False detaches the previous source without
        // emitting, so the last profile stays as the value. Null (a cleared session) emits null.
        basicRefresh.switchMap { refresh ->
            if (refresh == null) return@switchMap MutableLiveData<UserProfileBasic?>(null)
            if (refresh != true) return@switchMap null
            liveData<UserProfileBasic?>(Dispatchers.IO) {
                when (val result = fetchBasicUserProfile(true)) {
                    is Result.Success -> {
                        emit(result.data)
                    }
                    is Result.Error -> {
                        // An error drops the flag to false, so the next read of basicProfile or
                        // getBasicProfileLive sets it back to true and retries the fetch.
                        basicRefresh.postValue(false)
                    }
                    else -> { basicRefresh.postValue(false) }
                }
            }
        }
    }
    fun getBasicProfileLive() : LiveData<UserProfileBasic?> {
        // This uses setValue, so it must be called on the main thread. The basicProfile getter
        // uses postValue and may be read from any thread.
        if(!basicProfileLive.hasActiveObservers() && (basicProfileLive.value == null || basicRefresh.value == null))
            basicRefresh.value = true
        return basicProfileLive
    }
    @get:JvmName("basicProfileValue")
    var basicProfile: UserProfileBasic? = null
        get() {
            // The first read returns null or the cached field. It also schedules a fetch when
            // nothing is observing and no profile is loaded yet or the session was cleared.
            if (!basicProfileLive.hasActiveObservers() && (basicProfileLive.value == null || basicRefresh.value == null))
                basicRefresh.postValue(true)
            return field
        }


    // Fetches the advanced profile again whenever a refresh is requested
    @get:JvmName("advancedProfileLiveValue")
    val advancedProfileLive by lazy {
        advancedRefresh.switchMap { refresh ->
            if (refresh == null) return@switchMap MutableLiveData<UserProfileAdvanced?>(null)
            if (refresh != true) return@switchMap null
            liveData<UserProfileAdvanced?>(Dispatchers.IO) {
                val result = fetchAdvanceUserProfile()
                // Failures are not emitted and leave the flag at true. Setting true again still
                // re-runs the switchMap.
                if (result is Result.Success)
                    emit(result.data)
            }
        }
    }
    fun getAdvancedProfileLive() : LiveData<UserProfileAdvanced?> {
        if(!advancedProfileLive.hasActiveObservers() && (advancedProfileLive.value == null || advancedRefresh.value == null))
            advancedRefreshLiveData.value = true
        return advancedProfileLive
    }
    @get:JvmName("advancedProfileValue")
    var advancedProfile: UserProfileAdvanced? = null
        get() {
            if (!advancedProfileLive.hasActiveObservers() && (advancedProfileLive.value == null || advancedRefresh.value == null))
                advancedRefresh.postValue(true)
            return field
        }

    /** The cached profiles, read through the getters above. */
    fun getBasicProfile(): UserProfileBasic? = basicProfile

    fun getUserProfileBasic(): UserProfileBasic? = basicProfile

    fun getAdvancedProfile(): UserProfileAdvanced? = advancedProfile

    fun getUserProfileAdvanced(): UserProfileAdvanced? = advancedProfile

    val basicRefreshLive: MutableLiveData<Boolean>
        get() = basicRefresh
    val advancedRefreshLiveData: MutableLiveData<Boolean>
        get() = advancedRefresh

    suspend fun syncUserProfile() {
        // Posting true also restarts the live fetches once they are observed. The direct calls
        // below refresh the cached fields either way.
        markProfilesLoading()
        fetchBasicUserProfile()
        fetchAdvanceUserProfile()
    }

    fun markProfilesLoading() {
        basicRefreshLive.postValue(true)
        advancedRefreshLiveData.postValue(true)
    }

    suspend fun fetchBasicUserProfile(fetch: Boolean = false) : Result<UserProfileBasic> {
        val result = RemoteSource.safeApiCall(true) { userApi.getUserProfileBasic("https://investment.example/api/v6/user/basic/", fetch) }
        if(result is Result.Success)
            basicProfile = result.data
        return result
    }

    suspend fun fetchAdvanceUserProfile(profileId: String? = null) : Result<UserProfileAdvanced> {
        val result = RemoteSource.safeApiCall(true) { userApi.fetchUserProfileAdvanced(store.baseUrlUserAdvanced, profileId) }
        if(result is Result.Success)
            advancedProfile = result.data
        return result
    }

    suspend fun checkIfPanExists(panNumber: String): Boolean {
        val result = RemoteSource.safeApiCall { userApi.checkPan(panNumber) }
        if(result is Result.Error) {
            // A 400 from the PAN check counts as "already exists". Success and every other error
            // return false.
            if(result.error.code == 400)
                return true
        }
        return false
    }

    suspend fun fetchBankDetails() : Result<ArrayList<BankDetailsResponse>?> {
        return RemoteSource.safeApiCall { userApi.getBankDetails() }
    }

    /** The US stocks account's uploaded documents (first page, server's page size). */
    suspend fun fetchCurrentDocumentStatus() = userApi.getUploadedDocuments(null, null)

    /** Uploads the documents; each map key names the multipart part its file goes in. */
    suspend fun uploadDocuments(files: Map<String, okhttp3.RequestBody>) = userApi.uploadDocuments(files)

    /** Connects the user's Gmail account; only the "ITR" screen uses the v2 endpoint. */
    suspend fun onGmailTokenReceived(screenType: String, token: String, email: String) =
        if (screenType == "ITR") userApi.connectGmailV2(com.raltanex.common.model.GmailConnectRequest(email, token))
        else userApi.connectGmail(com.raltanex.common.model.GmailConnectRequest(email, token))

    /** Reloads both profiles after a change on the server (e.g. documents uploaded). */
    suspend fun fetchProfile() = syncUserProfile()

    /** Records the user's consent to share their KYC with a client; the fields go as the JSON body. */
    suspend fun sendClientKycConsent(fields: Map<String, Any>) =
        RemoteSource.safeApiCall { userApi.updateWithFields("/api/v1/user/kyc-consent/", fields) }

    @Suppress("UNCHECKED_CAST")
    suspend fun getGoalsMetaInfoData(currentState : Map<String, @JvmSuppressWildcards String>, networkStore: FireStoreManager?) : Result<GoalsMetaInfoResponse?>{
        val widgetJson = networkStore?.getWidgetStyles("norlaNiaMeta")
        // A null or empty widget style falls back to the plain API call.
        if(widgetJson.isNullOrEmpty()){
            return RemoteSource.safeApiCall { userApi.getGoalsMetaInfo("https://goals.example/fingp/api/external/v1/meta", currentState) }
        }
        return coroutineScope {
            val goalsMetaDocumentResult = GoalsMetaInfoCall(networkStore, this@UserRepository, currentState,widgetJson.toMutableList())(this)
            goalsMetaDocumentResult as Result<GoalsMetaInfoResponse?>
        }
    }
    var pendingPair:Pair<String?,String?>? = null

    suspend fun updateUserDob(time: Long) : Result<UserProfileBasic> {
        // This formats in the device's default time zone, so 0 becomes "1970-01-01" under UTC but
        // "1969-12-31" west of UTC.
        val formattedDob = DateUtils.formatDate("yyyy-MM-dd", Calendar.getInstance().also { it.timeInMillis = time}.time)
        val result  = RemoteSource.safeApiCall { userApi.updateDob(formattedDob) }
        if(result is Result.Success)
            // Both profiles are re-synced only after the DOB update succeeds.
            syncUserProfile()
        return result
    }

    /**
     * Asks for a fresh access token for the signed-in user; deviceInfo carries the SIM facts.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun refreshAccessToken(deviceInfo: Map<String, Any>): Result<Any?> =
        RemoteSource.safeApiCall { RefreshUserAccessTokenContinuation(this, deviceInfo)() as Response<Any?> }

    fun getAppsFlyerData() : HashMap<String,Any?>?{
        return BaseApplication.jsonParser.parseObject(HashMap::class.java, application.tracker.prefs.getString("appsFlyerData", null) ) as HashMap<String,Any?>?
    }
    suspend fun sendAppsFlyerData() {
        val data = getAppsFlyerData()
        // With nothing stored, no request is made. The sent flag is set only on success, so a
        // failed submit can be repeated.
        if(data.isNullOrEmpty())
            return
        RemoteSource.safeApiCall { userApi.submitAcquisition(data) }.let {
            if (it is Result.Success || it is Result.SuccessWithNoContent)
                application.tracker.editor.putBoolean("appsFlyerDataSent", true).apply()
        }
    }

    fun saveAppsFlyerData(av: HashMap<String, Any?>?) {
        application.tracker.editor.putString("appsFlyerData", BaseApplication.jsonParser.toJson(av)).apply()
    }


    fun clearSession() {
        basicProfile = null
        advancedProfile = null
        // These use setValue, so this must run on the main thread.
        basicRefreshLive.value = null
        advancedRefreshLiveData.value = null
        saveAppsFlyerData(null)
        memberId = 0
        // commit() writes synchronously, and its boolean result is what gets logged.
        logDebug(application.tracker.editor.putInt("loginMemberId", 0).commit())

        clearJointAccountId()
        setFamilySwitchId(0)
    }

    fun onUserLoggedIn(user: UserProfileBasic) {
        memberId = user.id
        logDebug(application.tracker.editor.putInt("loginMemberId", memberId).commit())
        clearJointAccountId()
        setFamilySwitchId(0)
    }

    /**
     * These are volatile so that writes made on one thread are seen by readers on others.
     */
    @Volatile
    var memberId = 0
    @Volatile
    var jointAccountId = 0

    @Volatile
    private var mFamilySwitchId = 0

    val familySwitchId get() = mFamilySwitchId

    fun setFamilySwitchId(id: Int) {
        mFamilySwitchId = id
        logDebug(application.tracker.editor.putInt(
            "familySwitchId",
            id
        ).commit())
    }

    /** Makes the given family member the active one (0 goes back to the logged-in member). */
    @JvmName("switchToMemberId") // setMemberId(int) is the memberId property's setter on the JVM
    fun setMemberId(id: Int) = setFamilySwitchId(id)

    fun clearJointAccountId() {
        jointAccountId = 0
        logDebug(application.tracker.editor.putInt(
            "jointAccountId",
            0
        ).commit())
    }


}
