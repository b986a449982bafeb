package app.data.coroutines

import app.prefs.UserPrefs

import android.provider.Settings
import app.cache.CommonCacheDao
import app.cache.DatabaseProvider
import app.cache.UserCacheDao
import app.common.api.InvestmentApi
import app.session2.ThreadSafeLazy
import app.socket.SocketRequestConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.raltanex.common.investments.model.ForeignStocksResponse
import com.raltanex.common.investments.model.NotificationBannerResponse
import com.raltanex.common.investments.model.SearchStocksResponse
import com.raltanex.common.model.TechStarReferResponse
import com.raltanex.common.model.BaseResponse
import com.raltanex.common.model.Choice
import com.raltanex.common.model.CommonChoicesResponse
import com.raltanex.common.model.EmailRefreshResponse
import com.raltanex.common.model.GmailEmailList
import com.raltanex.common.model.RatingPayLoad
import com.raltanex.common.model.RegisterFCMTokenRequest
import com.raltanex.common.model.ScreenShotShareConfig
import com.raltanex.common.model.SmileyBottomSheetConfig
import com.raltanex.common.model.SmileyBottomSheetV2Config
import com.raltanex.common.model.UserDataRequest
import com.raltanex.common.model.advisory.NotificationPrefUpdateRequestBody
import com.raltanex.common.model.advisory.NotificationPrefUpdateResponse
import com.raltanex.common.model.advisory.NotificationPreferenceResponse
import com.raltanex.common.model.auth.MessageResponse
import com.raltanex.common.model.auth.OtpRequest
import com.raltanex.common.model.kyc.KycDigioInitiateResponse
import com.raltanex.common.model.kyc.KycDigioPollResponse
import com.raltanex.common.model.mpin.BioMetricFallbackConfig
import com.raltanex.core.BaseApplication
import com.raltanex.core.model.ImageUrlTransformationConfig
import com.raltanex.core.model.ResourceValidationsConfigData
import com.raltanex.core.model.UnsecuredWifiConfig
import com.raltanex.core.rest.data.Result
import com.raltanex.common.kyc.FederalVkycPageModel
import com.raltanex.common.model.Request
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.raltanex.core.rest.data.api.RetrofitFactory
import com.raltanex.common.model.widget.CommonWidgetCtaApiResponse
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

/**
 * The app-wide repository: the remote-config flags and the configs parsed from them for this
 * session, the header values of the session (session id, device id), the common API and the
 * common cache. One instance per process, from getInstance(application).
 */
class CommonRepository(val application: BaseApplication) : BaseRepository(application) {

    companion object : ThreadSafeLazy<CommonRepository, BaseApplication>(CommonRepositoryConstructor) {

        fun commonService(repository: CommonRepository): InvestmentApi = repository.investmentApi

        fun investmentApi(repository: CommonRepository): InvestmentApi = repository.investmentApi

        fun getInvestmentApi(repository: CommonRepository): InvestmentApi = repository.investmentApi

        fun getBooleanFlag(repository: CommonRepository, key: String): Boolean = repository.getBooleanFlag(key)

        fun isFeatureEnabled(repository: CommonRepository, key: String): Boolean = repository.isFeatureEnabled(key)

        fun getConfigString(repository: CommonRepository, key: String): String = repository.getStringConfig(key)

        fun getStringConfig(repository: CommonRepository, key: String): String = repository.getStringConfig(key)

        /** The holder of the one instance, for code that asks for it by this name. */
        val creator: ThreadSafeLazy<CommonRepository, BaseApplication> get() = this
    }

    // ---- Remote config ----

    @get:JvmName("remoteConfigValue")
    val remoteConfig: FirebaseRemoteConfig by lazy { FirebaseRemoteConfig.getInstance() }

    val firebaseRemoteConfig: FirebaseRemoteConfig get() = remoteConfig

    fun getRemoteConfig(): FirebaseRemoteConfig = remoteConfig

    /** Set once the remote config of this launch has been fetched and applied. */
    var isFetched: Boolean = false

    /** The remote config's dynamic deep-link paths, read once by the deep-link route table. */
    var dynamicDeepLinkPaths: List<com.raltanex.common.model.deeplink.DynamicDeepLinkPath>? = null

    fun getStringConfig(key: String): String = remoteConfig.getString(key)

    /** The remote string for [key]; the flag only tells whether the caller needs it now. */
    fun getConfigString(key: String, fetchNow: Boolean): String = remoteConfig.getString(key)

    fun isFeatureEnabled(key: String): Boolean = remoteConfig.getBoolean(key)

    fun getBooleanFlag(key: String): Boolean = remoteConfig.getBoolean(key)

    /** Names of the events the tracking filter lets through, from "tracking_events_filter". */
    var trackingEventsFilter: List<String> = emptyList()
        private set

    /** Names of the events also sent to New Relic, from "new_relic_mixpanel_whitelisted_events". */
    var newRelicMixpanelEvents: List<String> = emptyList()
        private set

    fun loadTrackingEventsFilter(hasValue: Boolean) {
        trackingEventsFilter = if (hasValue) readList("tracking_events_filter") else emptyList()
    }

    fun loadNewRelicMixpanelConfig(hasValue: Boolean) {
        newRelicMixpanelEvents = if (hasValue) readList("new_relic_mixpanel_whitelisted_events") else emptyList()
    }

    /** Reads the screenshot-sharing config again from remote config. */
    fun loadScreenShotConfig() {
        screenShotShareConfig = BaseApplication.getJsonParser()
            .parseObject(ScreenShotShareConfig::class.java, remoteConfig.getString("screenshot_sharing_config"))
    }

    /** A remote value holding a JSON array of strings, or a comma-separated list. */
    private fun readList(key: String): List<String> {
        val raw = remoteConfig.getString(key).trim()
        if (raw.isEmpty()) return emptyList()
        return try {
            com.google.gson.JsonParser.parseString(raw).asJsonArray.map { it.asString }
        } catch (e: Exception) {
            raw.split(',').map { it.trim() }.filter { it.isNotEmpty() }
        }
    }

    // ---- Configs of this session, filled by InitAfterSuccessFetchCall ----

    var isDefaultEnabled: Boolean? = null
    var screenShotShareConfig: ScreenShotShareConfig? = null
    var resourceValidationsConfig: ResourceValidationsConfigData? = null
    var bioMetricFallbackConfig: BioMetricFallbackConfig? = null
    var imageUrlTransformationConfig: ImageUrlTransformationConfig? = null
    var smileyBottomSheetConfig: SmileyBottomSheetConfig? = null
    var smileyBottomSheetConfig2: SmileyBottomSheetV2Config? = null
    /** smileyBottomSheetConfig2 under the name the feedback sheet reads it by. */
    var smileyBottomSheetV2Config: SmileyBottomSheetV2Config?
        get() = smileyBottomSheetConfig2
        set(value) { smileyBottomSheetConfig2 = value }
    var unsecuredWifiConfig: UnsecuredWifiConfig? = null
    var socketRequestConfig: SocketRequestConfig? = null
    var isSegmentEnabled: Boolean? = null

    /** Which analytics SDKs are on, by name ("mixpanel"); null (all off) until a config sets it. */
    var trackConfig: Map<String, Boolean>? = null

    /** A link held back until device binding finishes, then opened once. */
    var cachedUrl: String? = null

    /** The hash of the chart web view assets last saved to the app's files (kept in the user prefs). */
    var cachedSessionKey: String?
        get() = application.tracker.prefs.getString("webview_assets_hash", null)
        set(value) { application.tracker.prefs.edit().putString("webview_assets_hash", value).apply() }

    /** Writes a downloaded asset into the app's files directory under [fileName], replacing any older copy. */
    fun saveStreamToFile(context: android.content.Context, stream: java.io.InputStream, fileName: String) {
        stream.use { input ->
            java.io.File(context.filesDir, fileName).outputStream().use { output -> input.copyTo(output) }
        }
    }

    /** The websocket config, when remote config gave one. */
    val configValueHolder: SocketRequestConfig? get() = socketRequestConfig

    /** Text overrides set by the current screen, by key. */
    var stringOverrides: Map<String, String>? = null

    /** The "always finish activities" developer option of the device. */
    val isAlwaysFinishActivities: Boolean
        get() = Settings.Global.getInt(
            application.contentResolver,
            Settings.Global.ALWAYS_FINISH_ACTIVITIES,
            0,
        ) != 0

    // ---- Session and device values sent with requests ----

    /** One id per app session (splash starts a new one), sent with every request. */
    var sessionId: String = UUID.randomUUID().toString()

    /** Set when home is created in this process; home's back-to-exit clears it. */
    var isHomeCreated: Boolean = false

    /** Set once a my-stocks card has played its swipe hint in this process; later cards skip it. */
    var isConfigLoaded: Boolean = false

    /** The user leaves the app from home. */
    fun onAppExit() {
        isHomeCreated = false
    }

    /** Hands out the app's stores. */
    val appContainer = AppContainer()

    inner class AppContainer {
        fun providePreferences(): UserPrefs = application.tracker
    }

    val deviceId: String? get() = application.tracker.getUuidDeviceId()

    /** The device id as the support mail shows it. */
    val accountId: String get() = deviceId.orEmpty()

    /** The md-id header value, when one has been given. */
    var mdId: String? = null

    // ---- API and storage ----

    @get:JvmName("investmentApiValue")
    val investmentApi: InvestmentApi by lazy {
        application.retrofitFactory.getApiService(InvestmentApi::class.java)
    }

    fun investmentApi(): InvestmentApi = investmentApi

    fun getInvestmentApi(): InvestmentApi = investmentApi

    fun getApiService(): InvestmentApi = investmentApi

    fun getFinboxApi(): InvestmentApi = investmentApi

    val commonApi: InvestmentApi get() = investmentApi

    val commonService: InvestmentApi get() = investmentApi

    /** Where the request URLs come from: the app's Retrofit factory. */
    val urlProvider: RetrofitFactory get() = application.retrofitFactory

    fun urlConfig(): RetrofitFactory = urlProvider

    fun getUrlConfig(): RetrofitFactory = urlProvider

    private val sipUrls by lazy(SipUrlFactory)

    fun sipUrlBuilder(): BrokerSearchState = sipUrls

    /** The app's local preferences store. */
    @get:JvmName("localDaoValue")
    val localDao get() = application.tracker

    fun getLocalDao() = localDao

    fun getPrimaryCacheDao(): CommonCacheDao = (application as DatabaseProvider).database2.cacheDao()

    fun getUserCacheDao(): UserCacheDao = (application as DatabaseProvider).database2.settingsDao()

    /** Empties both caches, after reading the screenshot config again. */
    suspend fun deleteCommonCache() = withContext(Dispatchers.IO) {
        loadScreenShotConfig()
        getUserCacheDao().clear()
        getPrimaryCacheDao().clearAll()
    }

    /** Drops the cached response stored under [key]. */
    fun clearCacheByPrefix(key: String) = getPrimaryCacheDao().deleteByKey(key)

    /**
     * Fetches the user's permissions and stores the response JSON in the common cache under
     * KEY_COMMON_CACHE_PERMISSIONS, where observers of that key (PermissionResponseMapper) read it.
     * A failed call leaves the cached value as it was.
     */
    suspend fun syncPermission() {
        val result = RemoteSource.safeApiCall { investmentApi.getPermissions() }
        addCommonCacheIfSuccess(result, "KEY_COMMON_CACHE_PERMISSIONS")
    }

    /** Sends one permission as 1 (granted) or 0. */
    suspend fun updatePermission(permissionType: com.raltanex.common.model.PermissionType, granted: Boolean): Result<BaseResponse> =
        RemoteSource.safeApiCall {
            investmentApi.updatePermissions(com.raltanex.common.model.PermissionRequest(permissionType.key, if (granted) 1 else 0))
        }

    // ---- Requests ----

    suspend fun exploreStocks(params: Map<String, Any>): Response<SearchStocksResponse> =
        investmentApi.getStocks(params)

    suspend fun exploreIndStocks(params: Map<String, Any>): Response<SearchStocksResponse> =
        investmentApi.searchStocks("https://indian-stock-broker.wealthapp.example/catalog/listing", params)

    /** [category] goes into the path as it is, so it must not contain a slash. */
    suspend fun exploreForeignStocks(category: String, body: Map<String, Any>): Response<ForeignStocksResponse> =
        investmentApi.getForeignStocks(
            "https://us-stocks-ext.wealthapp.example/auth/api/v1/user/equity/foreign-stocks/category/$category/",
            body,
        )

    /**
     * The stock filter categories ("Category", "Sector", "Day returns") as (name, selection mode,
     * options), from the listing-filters endpoint when [useIndStockUrl] is set. A response without
     * data emits nothing; a failed call throws into the collector.
     */
    fun getFilters(useIndStockUrl: Boolean): kotlinx.coroutines.flow.Flow<List<Triple<String, app.filter.SelectionMode, List<app.filter.FilterOption>>>> =
        kotlinx.coroutines.flow.flow {
            val response = if (useIndStockUrl) indStockFilter(this@CommonRepository) else getStockFilters()
            val data = (response?.body() as? com.raltanex.common.investments.model.StockFilterResponse)?.data
                ?: return@flow
            val single = app.filter.SelectionMode.SINGLE
            val multiple = app.filter.SelectionMode.MULTIPLE
            emit(
                listOf(
                    Triple("Category", single, data.category.orEmpty().map { app.filter.FilterOption(it.value ?: "", it.key ?: "", single) }.distinct()),
                    Triple("Sector", multiple, data.sectors.orEmpty().map { app.filter.FilterOption(it.value ?: "", it.key ?: -1, multiple) }.distinct()),
                    Triple("Day returns", multiple, data.daysReturns.orEmpty().map { app.filter.FilterOption(it.value ?: "", it.key ?: "", multiple) }.distinct())
                )
            )
        }

    /**
     * The foreign stock filter categories: market caps under "Category" and sector names under
     * "Sector". [useIndStockUrl] does not change the endpoint here.
     */
    fun getForeignFilters(useIndStockUrl: Boolean): kotlinx.coroutines.flow.Flow<List<Triple<String, app.filter.SelectionMode, List<app.filter.FilterOption>>>> =
        kotlinx.coroutines.flow.flow {
            val data = (foreignStockFilters(this@CommonRepository)?.body() as? com.raltanex.common.investments.model.ForeignStockFilterResponse)?.data
                ?: return@flow
            val single = app.filter.SelectionMode.SINGLE
            val multiple = app.filter.SelectionMode.MULTIPLE
            emit(
                listOf(
                    Triple("Category", single, data.marketCap.orEmpty().map { app.filter.FilterOption(it.key ?: "", it.id ?: "", single) }.distinct()),
                    Triple("Sector", multiple, data.sectors.orEmpty().map { app.filter.FilterOption(it, it, multiple) }.distinct())
                )
            )
        }

    /** [pageName] is appended as it is, so it must already be query-safe. */
    suspend fun getNotificationBannerMessage(pageName: String): Response<NotificationBannerResponse> =
        investmentApi.getNotificationBanner("https://us-stocks-ext.finance.example/auth/api/v1/floating-resp?page=$pageName")

    /** The explore data (its investment data) a top-stock tile links to, at [url]. */
    suspend fun getExploreData(url: String): Result<com.raltanex.common.indwidget.ralvitia.model.ExploreData> =
        RemoteSource.safeApiCall { investmentApi.getExploreData(url) }

    /** The category's masthead; [isCatalog] picks the broker catalog over the ETF master data. */
    suspend fun fetchCategoryMasthead(category: String, subCategory: String, isCatalog: Boolean) =
        StockCategoryMastheadRequest(this, category, subCategory, isCatalog).execute()

    suspend fun getNotificationPreferences(): Result<NotificationPreferenceResponse> =
        RemoteSource.safeApiCall { investmentApi.getNotificationPreferences() }

    suspend fun updateNotificationPreference(body: NotificationPrefUpdateRequestBody): Result<NotificationPrefUpdateResponse> =
        RemoteSource.safeApiCall { UpdateNotificationPreferencesCall(this, body)() }

    /** Posts the consent fields of the account-aggregator web view; the raw response. */
    suspend fun postFinvuConsent(fields: HashMap<String, String>) = FinvuConsentJob(this, fields)()

    suspend fun getEmailRefreshPreferences(investmentType: Int?): Result<EmailRefreshResponse> =
        RemoteSource.safeApiCall { investmentApi.getEmailRefresh(investmentType) }
            .also { addCommonCacheIfSuccess(it, "/user/refresh-preferences/$investmentType") }

    /** The Gmail senders of the user's tracked mails, or null when the request fails. */
    suspend fun getGmailEmailList(): GmailEmailList? =
        (RemoteSource.safeApiCall { investmentApi.getGmailEmails() } as? Result.Success)?.data

    /** The FD bank choices, fetched once and then kept for the session; null while a request fails. */
    private var fdChoices: CommonChoicesResponse? = null

    private suspend fun getFdChoices(): CommonChoicesResponse? {
        fdChoices?.let { return it }
        val choices = (RemoteSource.safeApiCall { bankChoicesCall(this) } as? Result.Success)?.data?.data
        fdChoices = choices
        return choices
    }

    /** The FD organisation types, each with its banks, or null when the request fails. */
    suspend fun getFdOrganisationTypes(): List<CommonChoicesResponse.Fdorgtype>? = getFdChoices()?.fdorgtypes

    /** The FD choice lists by key (fd_types, fd_payout_frequencies, ...), or null when the request fails. */
    suspend fun getCommonChoicesMapping(): Map<String, List<Choice>>? = getFdChoices()?.mapping

    /** The countries with their dialling codes, or null when the request fails. */
    suspend fun getCountryList(): List<CommonChoicesResponse.Country>? =
        (RemoteSource.safeApiCall { investmentApi.getCountryCodes() } as? Result.Success)?.data?.data

    /** Sends an OTP to [mobile]; [resend] marks a repeated request. */
    suspend fun generateOtp(mobile: String, countryCode: String, resend: Boolean): Response<MessageResponse> =
        GenerateOtpCall(this, mobile, countryCode, resend)()

    /** Asks for the OTP by a voice call to [mobile]. */
    suspend fun callMeApi(mobile: String, countryCode: String): Response<MessageResponse> =
        callMe(this, mobile, countryCode)

    suspend fun whatsAppOtp(countryCode: String, mobile: String): Response<MessageResponse> =
        investmentApi.requestWhatsAppOtp(
            "https://auth.app.example/public/ext/v2/otp/generate",
            OtpRequest(mobile, countryCode),
            "1",
        )

    /** Reports a popup event, a JSON body such as {"eventName": ..., "type": ...}, to the event-popup API. */
    suspend fun sendEventApi(json: String): Result<BaseResponse> =
        RemoteSource.safeApiCall {
            investmentApi.postEventPopup(json.toRequestBody("application/json".toMediaTypeOrNull()))
        }

    suspend fun syncFcmToken(token: String): Response<BaseResponse> =
        investmentApi.registerFcmToken(
            "https://advisory-ext.app.example/api/v1/device-tokens/register/no-auth",
            RegisterFCMTokenRequest(token),
        )

    suspend fun postUserData(request: UserDataRequest): Response<BaseResponse> =
        investmentApi.postUserData("https://account.service.example/api/v1/user/data/", request)

    /** Reports an onboarding screen the user has seen. */
    suspend fun viewScreenOnb(screenName: String) = onbScreenViewCall(this, screenName)

    /** Tells the server that the user passed the biometric check. */
    suspend fun notifyBiometricSuccess(): Response<BaseResponse> =
        investmentApi.postAction("https://shield.finapp.example/public/v1/user/2fa/capture/biometric/")

    suspend fun submitSmileyRating(payload: RatingPayLoad): Response<BaseResponse> = submitRating(payload)

    /**
     * Runs a widget cta's request (see baseResponseCall): GET sends [params] as the query, DELETE
     * the url alone, any other method, or none, posts [body] as JSON. [retryApiRequest] is the
     * request's retry flag.
     */
    suspend fun fetchWidgetCtaResponse(
        url: String,
        body: String?,
        method: String?,
        retryApiRequest: Boolean?,
        params: Map<String, Any?>?,
    ): Result<CommonWidgetCtaApiResponse> =
        RemoteSource.safeApiCall(retryApiRequest == true) {
            baseResponseCall(method.orEmpty(), this, url, params, body)
        }

    /** The Federal video-KYC page config: a GET [request] fetches it, any other method posts its data. */
    suspend fun getFederalVkycPageConfig(request: Request): Result<FederalVkycPageModel> =
        RemoteSource.safeApiCall { federalVkycConfigCall(request, this) }

    /** A widget cta's request with its body in [data] and no query parameters (see fetchWidgetCtaResponse). */
    suspend fun callWidgetCta(
        url: String,
        data: String?,
        method: String?,
        retryApiRequest: Boolean?,
    ): Result<CommonWidgetCtaApiResponse> = fetchWidgetCtaResponse(url, data, method, retryApiRequest, null)

    /** The rating or referral prompt the server has for [eventName]; [eventProps] go along as the query. */
    suspend fun fetchRatingPrompt(eventName: String, eventProps: String): Response<TechStarReferResponse> =
        PromptTypeFetch(this, eventName, eventProps)()

    /** Polls the Digio e-sign flow at [url]; a forced refresh marks the poll as user-cancelled. */
    suspend fun pollDigioFlowStatus(url: String, forceRefresh: Boolean): Response<KycDigioPollResponse> =
        investmentApi.getDigioPoll(url, if (forceRefresh) 1 else null)

    /**
     * Starts a Digio e-sign flow: GET (in any case) fetches it, any other method posts [body]
     * ("{}" when empty). The CTA's retry flag does not change the request.
     */
    suspend fun digioInitExecutor(
        url: String,
        method: String?,
        body: String?,
        retryApiRequest: Boolean? = null,
    ): Response<KycDigioInitiateResponse> =
        if (method.equals("GET", true)) {
            investmentApi.getKycDigioInitiate(url)
        } else {
            val json = if (body.isNullOrEmpty()) "{}" else body
            investmentApi.createKycDigioInitiate(url, json.toRequestBody("application/json".toMediaTypeOrNull()))
        }

    suspend fun postRequestMap(url: String, data: Map<String, String?>): Response<KycDigioPollResponse> =
        investmentApi.postKycDigioPoll(url, HashMap(data))
}
