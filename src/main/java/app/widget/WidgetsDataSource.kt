/*
 * Loads widget page data from the backend and, when the page's remote config lists style names,
 * fetches those styles alongside the request and merges them into the response before returning
 * it. Page settings come from remote-config JSON through readPageConfig; buildPageConfigUrl and
 * fetchWidgetsWithHeaders store the result in pageConfig, and the CTA, widget-data and event calls
 * then read pageConfig's styles to choose between a plain request and a concurrent
 * request-plus-style-fetch path. Merging runs through ResponseStyleConverter with the shared
 * merger or styleList parser, asks fireStoreManager for any style keys the parser still reports,
 * converts again, and logs a style_merge timing event. Successful page and CTA responses pass
 * their cache list to the repository. The nested classes each wrap a single fetch and write its
 * elapsed time into a LongRef owned by the caller.
 */
package app.widget

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.evvimex.FireStoreManager
import app.evvimex.MergeType
import app.evvimex.ResponseStyleConverter
import app.evvimex.WidgetDataParser
import app.evvimex.WidgetsParser
import crash.CrashReporter
import app.data.coroutines.CommonRepository
import app.data.coroutines.RemoteConfigFetchListener
import com.google.gson.JsonObject
import com.raltanex.common.model.Cta
import com.raltanex.common.model.widget.WidgetDataResponse
import com.raltanex.common.model.widget.WidgetPageConfigItem
import com.raltanex.common.model.widget.WidgetPageConfigUrl
import com.raltanex.common.model.widget.WidgetStyleItem
import com.raltanex.common.model.widget.WidgetsResponse
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.ErrorBody
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.LongRef
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * fireStoreManager may be null; every style step then yields null, and the style-merge paths
 * convert the response against an empty style map.
 */
class WidgetsDataSource(
    internal val app: BaseApplication,
    private val fireStoreManager: FireStoreManager? = null
) : WidgetRepository {

    /**
     * Built eagerly when the data source is constructed, so app.retrofitFactory must be ready by
     * then; the cast assumes getApiService returns a WidgetsApiService.
     */
    internal val apiService: WidgetsApiService =
        app.retrofitFactory.getApiService(WidgetsApiService::class.java) as WidgetsApiService

    /**
     * Resolved on first use through CommonRepository.getInstance; getRepository,
     * getCommonRepository and getApi all hand out this same instance, and every remote-config read
     * here goes through it.
     */
    internal val repository: CommonRepository by lazy { CommonRepository.getInstance(app) }

    /**
     * One parser instance shared by the CTA, page and header fetches; ResponseStyleConverter
     * receives it on each call, and its styleKeys is read after each conversion to decide whether
     * a second merge round is needed.
     */
    internal val merger: WidgetsParser by lazy {
        WidgetsParser()
    }

    /**
     * Used only by fetchWidgetData, so widget-data conversions keep their styleKeys apart from the
     * page-level merger.
     */
    private val styleList: WidgetDataParser by lazy {
        WidgetDataParser()
    }
  
    /**
     * Set by buildPageConfigUrl (only while still null) and by each fetchWidgetsWithHeaders call
     * that finds an endpoint; while its styles are null or empty, fetchWidgetsForCta,
     * fetchWidgetData and sendWidgetEvent take their plain path, so one of the setters must run
     * first for styles to be merged.
     */
    internal var pageConfig: WidgetPageConfigUrl? = null

    /**
     * Same object as fireStoreManager, exposed so the nested coroutine classes can reach it.
     */
    internal val styleMerger: FireStoreManager? get() = fireStoreManager

    fun getRepository(): CommonRepository = repository

    fun getCommonRepository(): CommonRepository = repository

    /**
     * Lets the nested classes use the private applyWidgetParams.
     */
    internal fun withDashboardParams(params: Map<String, String>?) = applyWidgetParams(params)

    /**
     * Leaves pageConfig and both parsers untouched, so a stored page config survives a reset.
     */
    override fun reset() {
        // Do nothing
    }

    /**
     * Copies the caller's params, or starts a new LinkedHashMap when they are null, so the input
     * map is not modified, then adds the permission flags and optional remote-config params.
     * Example: params {tab=2}, SMS not granted, notifications on, dashboard_params empty gives
     * {tab=2, smsPermissionGranted=0, notificationPermissionGranted=1}.
     */
    private fun applyWidgetParams(params: Map<String, String>?): MutableMap<String, String> {
        // Checked at call time, so the flag follows any permission change between requests.
        val smsGranted = ContextCompat.checkSelfPermission(
            app,
            Manifest.permission.READ_SMS
        ) == PackageManager.PERMISSION_GRANTED
        // App-level notification setting, read fresh on each call.
        val notificationGranted = NotificationManagerCompat.from(app)
            .areNotificationsEnabled()

        val updatedParams = (params?.toMutableMap() ?: linkedMapOf()).apply {
            // put overwrites, so a caller-supplied key of the same name is replaced by the
            // measured value.
            put("smsPermissionGranted", if (smsGranted) "1" else "0")
            put(
                "notificationPermissionGranted", if (notificationGranted) "1" else "0"
            )
            // An empty dashboard_params string adds nothing, so configParams appears only when
            // remote config holds a value.
            val configParams = repository.remoteConfig.getString("dashboard_params")
            if (configParams.isNotEmpty()) {
                put("configParams", configParams)
            }
        }
        return updatedParams
    }

    /**
     * Sends the CTA's own request. When pageConfig has styles, the request and the style fetch run
     * concurrently inside coroutineScope, so a failure thrown by either cancels the other and
     * leaves this call; without styles the response is returned as received. In both cases a
     * Success has its cache list saved.
     */
    override suspend fun fetchWidgetsForCta(cta: Cta): Result<WidgetsResponse> {
        // A non-null, non-empty style list selects the merge path; null or an empty list goes to
        // the plain call below.
        return if (pageConfig?.styles.isNullOrEmpty().not()){
            coroutineScope {
                val startTime = System.currentTimeMillis()
                var fetchTime = -1L
                // Retry counts only when the request exists and its flag is true; a null request
                // data becomes the string "null" through toString.
                val responseDeferred = async {
                    val result = RemoteSource.safeApiCall(
                        cta.request?.retryApiRequest == true,
                        repository.baseWidgetResponseCoroutine(
                            cta.request?.method,
                            cta.request?.url.orEmpty(),
                            cta.request?.data.toString(),
                            null
                        )
                    )
                    // Example: started at 1000 ms and returned at 1350 ms gives fetchTime 350;
                    // both deferreds are awaited before logging, so the logged value is the
                    // measured one rather than -1.
                    fetchTime = System.currentTimeMillis() - startTime
                    result
                }
                val startStylesTime = System.currentTimeMillis()
                var stylesFetchTime = -1L
                // Runs alongside the request, timed from its own start stamp.
                val stylesDeferred = async {
                    val styles = fireStoreManager?.fetchStyles(
                        pageConfig?.styles,
                        pageConfig?.pageName
                    )
                    stylesFetchTime = System.currentTimeMillis() - startStylesTime
                    styles
                }
                // Styles are awaited first, but both results are needed before converting, so the
                // order does not lengthen the total wait.
                val stylesMap = stylesDeferred.await()
                // A null style result becomes an empty mutable map so styles from runMerge can be
                // added to it later.
                val availableStyles = stylesMap?.toMutableMap() ?: LinkedHashMap()
                var response: Result<WidgetsResponse> = responseDeferred.await()
                // First conversion with the styles already fetched; it returns the converted
                // result and a stats object that may be null.
                var (convertedResponse, responseMerger) = ResponseStyleConverter(
                    merger = merger
                ).convert(
                    styles = availableStyles,
                    apiResponse = response
                )
                // A non-empty styleKeys left by the last conversion triggers a runMerge fetch for
                // those keys and a second conversion of the same raw response.
                if (merger.styleKeys.isNotEmpty()) {
                    val fireStoreStyles = fireStoreManager?.runMerge(
                        pageName = pageConfig?.pageName,
                        styleKeys = merger.styleKeys,
                        identifier = true
                    )
                    // Only a non-empty result is added; putAll overwrites any style already in the
                    // map under the same key.
                    if (!fireStoreStyles.isNullOrEmpty()) {
                        availableStyles.putAll(fireStoreStyles)
                    }
                    // Converts the original response again, not convertedResponse, so the styles
                    // are merged into raw data once.
                    val (finalResponse, finalMerger) = ResponseStyleConverter(
                        merger = merger
                    ).convert(
                        styles = availableStyles,
                        apiResponse = response
                    )
                    convertedResponse = finalResponse
                    responseMerger = finalMerger
                }
                response = convertedResponse
                // Logged only when the converter returned stats; responseTime spans from the
                // request start through the final conversion, while beFetch and styleFetch are the
                // two concurrent durations.
                responseMerger?.let {
                    val endTime = System.currentTimeMillis()
                    app.logEvent(
                        "style_merge",
                        mapOf(
                            "responseTemplate" to MergeType.SectionsMergeType.eventKey,
                            "beResponseSize" to it.responseSize,
                            "mergedResponseSize" to it.mergedResponseSize,
                            "responseTime" to (endTime - startTime),
                            "page" to (pageConfig?.pageName ?: ""),
                            "beFetch" to fetchTime,
                            "styleFetch" to stylesFetchTime,
                            "merge" to it.mergeTimeTotal,
                            "mergeRaw" to it.mergeTimeRaw,
                            "mergeConversion" to it.mergeTimeConversion
                        ),
                        false
                    )
                }
                // A Success hands data.data?.cacheList to saveToCache even when it is null; errors
                // are returned without caching.
                when (val finalResponse: Result<WidgetsResponse> = response) {
                    is Result.Success -> {
                        repository.saveToCache(finalResponse.data.data?.cacheList)
                    }
                    else -> {
                        //DO NOTHING
                    }
                }
                response
            }
        }else {
            // Plain path: one request, no conversion and no style_merge event.
            val response = RemoteSource.safeApiCall(
                cta.request?.retryApiRequest == true,
                repository.baseWidgetResponseCoroutine(
                    cta.request?.method,
                    cta.request?.url.orEmpty(),
                    cta.request?.data.toString(),
                    null
                )
            )
            when (val finalResponse: Result<WidgetsResponse> = response) {
                is Result.Success -> {
                    repository.saveToCache(finalResponse.data.data?.cacheList)
                }
                else -> {
                    //DO NOTHING
                }
            }
            response
        }
    }

    /**
     * Requests one widget by identifier with the enriched query params and the caller's cached
     * data under the cacheData key; the styled path follows fetchWidgetsForCta but uses styleList
     * and logs WidgetMergeType, and neither path saves to cache.
     */
    override suspend fun fetchWidgetData(
        identifier: Int,
        params: Map<String, String>?,
        data: String?
    ): Result<WidgetDataResponse> {
        return if (pageConfig?.styles.isNullOrEmpty().not()){
            coroutineScope {
                val startTime = System.currentTimeMillis()
                var fetchTime = -1L
                val responseDeferred = async {
                    // applyWidgetParams runs inside the API call block, so the permission flags
                    // are read when the request is made.
                    val result = RemoteSource.safeApiCall {
                        apiService.getWidgetData(
                            url = "https://widget-prod.example/user/get-widget/",
                            identifier = identifier,
                            appStore = "6.0.3",
                            platform = "android",
                            queryParams = applyWidgetParams(params),
                            data = hashMapOf("cacheData" to data)
                        )
                    }
                    fetchTime = System.currentTimeMillis() - startTime
                    result
                }
                val startStylesTime = System.currentTimeMillis()
                var stylesFetchTime = -1L
                val stylesDeferred = async {
                    val styles = fireStoreManager?.fetchStyles(
                        pageConfig?.styles,
                        pageConfig?.pageName
                    )
                    stylesFetchTime = System.currentTimeMillis() - startStylesTime
                    styles
                }
                val stylesMap = stylesDeferred.await()
                val availableStyles = stylesMap?.toMutableMap() ?: LinkedHashMap()
                var response: Result<WidgetDataResponse> = responseDeferred.await()
                var (convertedResponse, responseMerger) = ResponseStyleConverter(
                    merger = styleList
                ).convert(
                    styles = availableStyles,
                    apiResponse = response
                )
                // Reads styleList, not merger, so this flow's keys come from its own parser.
                if (styleList.styleKeys.isNotEmpty()) {
                    val fireStoreStyles = fireStoreManager?.runMerge(
                        pageName = pageConfig?.pageName,
                        styleKeys = styleList.styleKeys,
                        identifier = true
                    )
                    if (!fireStoreStyles.isNullOrEmpty()) {
                        availableStyles.putAll(fireStoreStyles)
                    }
                    val (finalResponse, finalMerger) = ResponseStyleConverter(
                        merger = styleList
                    ).convert(
                        styles = availableStyles,
                        apiResponse = response
                    )
                    convertedResponse = finalResponse
                    responseMerger = finalMerger
                }
                response = convertedResponse
                responseMerger?.let {
                    val endTime = System.currentTimeMillis()
                    app.logEvent(
                        "style_merge",
                        mapOf(
                            "responseTemplate" to MergeType.WidgetMergeType.eventKey,
                            "beResponseSize" to it.responseSize,
                            "mergedResponseSize" to it.mergedResponseSize,
                            "responseTime" to (endTime - startTime),
                            "page" to (pageConfig?.pageName ?: ""),
                            "beFetch" to fetchTime,
                            "styleFetch" to stylesFetchTime,
                            "merge" to it.mergeTimeTotal,
                            "mergeRaw" to it.mergeTimeRaw,
                            "mergeConversion" to it.mergeTimeConversion
                        ),
                        false
                    )
                }

                // The converted result is returned without caching, unlike the CTA and page
                // fetches.
                response
            }
        }else {
            // Plain path returns the raw result unchanged.
            val response = RemoteSource.safeApiCall {
                apiService.getWidgetData(
                    url = "https://widget-prod.example/user/get-widget/",
                    identifier = identifier,
                    appStore = "6.0.3",
                    platform = "android",
                    queryParams = applyWidgetParams(params),
                    data = hashMapOf("cacheData" to data)
                )
            }
            response
        }
    }

    /**
     * Treats pageName itself as the JSON response text and merges styles into it. With no styles
     * available it parses straight into WidgetsResponse; otherwise it parses to a JsonObject,
     * converts like the network paths, and logs -1 for both fetch durations since nothing is
     * fetched from the backend here.
     */
    override suspend fun fetchWidgetsForPage(pageName: String): Result<WidgetsResponse> {
        val responseStr = pageName
        // Style names and page come from pageConfig; a null fireStoreManager or a null result
        // makes availableStyles empty.
        val availableStyles = fireStoreManager?.fetchStyles(
            pageConfig?.styles,
            pageConfig?.pageName
        )?.toMutableMap() ?: LinkedHashMap()
        // Empty styles skip conversion entirely, and a parse that returns null becomes an error
        // with code -1.
        if (availableStyles.isEmpty()) {
            val widgetResponse: WidgetsResponse? =
                BaseApplication.jsonParser.parseObject(WidgetsResponse::class.java, responseStr)
            return if (widgetResponse != null) {
                Result.Success(widgetResponse)
            } else {
                Result.Error(
                    ErrorBody(
                        "Something went wrong. Please try again later.",
                        -1,
                        "Something went wrong. Please try again later."
                    )
                )
            }
            // if no styles then no need for further processing
        }
        // Timing starts after the style fetch, so responseTime here covers only parsing and
        // merging.
        val startStylesTime1 = System.currentTimeMillis()
        // A null parse ends the call with the same -1 error as above.
        val jsonResponse: JsonObject =
            BaseApplication.jsonParser.parseObject(JsonObject::class.java, responseStr)
                ?: return Result.Error(
                    ErrorBody(
                        "Something went wrong. Please try again later.",
                        -1,
                        "Something went wrong. Please try again later."
                    )
                )
        // Wrapped as Success so it can pass through the same converter as network responses.
        val response: Result<JsonObject> = Result.Success(jsonResponse)
        var (convertedResponse, responseMerger) = ResponseStyleConverter(
            merger = merger
        ).convert(
            styles = availableStyles,
            apiResponse = response
        )
        if (merger.styleKeys.isNotEmpty()) {
            val fireStoreStyles = fireStoreManager?.runMerge(
                pageName = pageConfig?.pageName,
                styleKeys = merger.styleKeys,
                identifier = true
            )
            if (!fireStoreStyles.isNullOrEmpty()) {
                availableStyles.putAll(fireStoreStyles)
            }
            val (finalResponse, finalMerger) = ResponseStyleConverter(
                merger = merger
            ).convert(
                styles = availableStyles,
                apiResponse = response
            )
            convertedResponse = finalResponse
            responseMerger = finalMerger
        }
        // Returned as converted, with no saveToCache.
        val result: Result<WidgetsResponse> = convertedResponse
        responseMerger?.let {
            val endTimeStyles = System.currentTimeMillis()
            app.logEvent(
                "style_merge",
                mapOf(
                    "responseTemplate" to MergeType.SectionsMergeType.eventKey,
                    "beResponseSize" to it.responseSize,
                    "mergedResponseSize" to it.mergedResponseSize,
                    "responseTime" to (endTimeStyles - startStylesTime1),
                    "page" to (pageConfig?.pageName ?: ""),
                    "beFetch" to -1,
                    "styleFetch" to -1,
                    "merge" to it.mergeTimeTotal,
                    "mergeRaw" to it.mergeTimeRaw,
                    "mergeConversion" to it.mergeTimeConversion
                ),
                false
            )
        }
        return result
    }

    /**
     * Reads the page config only while pageConfig is null; once it is set, later calls return the
     * stored value whatever pageName or params they pass. A null or empty pageName returns null
     * without touching pageConfig.
     */
    override fun buildPageConfigUrl(
        pageName: String?,
        params: HashMap<String, String>?
    ): WidgetPageConfigUrl? {
        if (pageName.isNullOrEmpty()) return null
        if (pageConfig == null) {
            // Only the exact string "true" selects the transparent config key; "TRUE" or "1" read
            // widget_pages.
            val isTransparent = params?.get("isTransparent") == "true"
            val widgetUrl = if (isTransparent) {
                "transition_widget_pages"
            } else {
                "widget_pages"
            }
            // A null result leaves pageConfig null, so the next call reads the config again.
            pageConfig = readPageConfig(pageName, widgetUrl)
        }
        return pageConfig
    }

    /**
     * Always reads widget_pages and does not store the result in pageConfig; an empty pageName is
     * passed on and yields null unless the config holds an empty-string key.
     */
    override fun getPageConfigUrl(pageName: String?): WidgetPageConfigUrl? {
        if (pageName == null) return null
        return readPageConfig(pageName, "widget_pages")
    }

    /**
     * Resolves the page config, refreshing remote config once if the page is missing, stores it in
     * pageConfig, then requests the page with GET or POST, merging styles when the config lists
     * them.
     */
    override suspend fun fetchWidgetsWithHeaders(
        pageName: String?,
        getApiHeaders: Map<String, String>?
    ): Result<WidgetsResponse> {
        // A null or empty pageName returns error code 222 before any config read.
        if (pageName.isNullOrEmpty()) return Result.Error(
            ErrorBody(
                "Invalid page, please try again!!",
                222,
                "Invalid page, please try again!!"
            )
        )
        val widgetUrl = if (getApiHeaders?.get("isTransparent") == "true") {
            "transition_widget_pages"
        } else {
            "widget_pages"
        }
        var pageNameConfig: WidgetPageConfigUrl? = readPageConfig(pageName, widgetUrl)
        // A missing page and an empty endpoint both count as not found, since readPageConfig
        // returns null for an empty endpoint.
        if (pageNameConfig?.endpoint.isNullOrEmpty()) {
            // Refresh the remote config once, then look the page up again
            suspendCoroutine<Unit> { continuation ->
                repository.remoteConfig.fetch(0L)
                    .addOnCompleteListener(RemoteConfigFetchListener(repository, continuation))
            }
            // The coroutine stays suspended until RemoteConfigFetchListener resumes it, so this
            // second read runs after the fetch has completed.
            pageNameConfig = readPageConfig(pageName, widgetUrl)
        }
        // Still no endpoint after the refresh gives the same 222 error, and pageConfig keeps its
        // earlier value.
        if (pageNameConfig?.endpoint.isNullOrEmpty()) {
            return Result.Error(
                ErrorBody(
                    "Invalid page, please try again!!",
                    222,
                    "Invalid page, please try again!!"
                )
            )
        }
        // Set before the request so the style_merge log and later calls that read pageConfig see
        // this page.
        pageConfig = pageNameConfig     // Set the pageConfig field
        val url = pageNameConfig?.endpoint ?: ""
        val requestDataIdentifier = pageNameConfig?.requestDataIdentifier
        var retryApiRequest = pageNameConfig?.retryApiRequest == true
        var identifierData: Any? = null
        var appendLatLong = true
        // Cached data for requestDataIdentifier takes precedence; the UPI package request is built
        // only when no identifier is set and scanUPIApps is true, and only that case turns
        // appendLatLong off.
        if (!requestDataIdentifier.isNullOrBlank()) {
            identifierData = repository.getCacheDataForKey(
                requestDataIdentifier,
                20
            )
        } else if (pageNameConfig?.scanUPIApps == true) {
            appendLatLong = false
            identifierData = repository.buildUpiPackageRequest()
        }
        // Serialized to JSON when present; otherwise an empty string is sent.
        val cacheData = identifierData?.let { BaseApplication.jsonParser.toJson(it) } ?: ""

        // Decides on styles from the freshly read pageNameConfig.
        return if (pageNameConfig?.styles.isNullOrEmpty()
                .not()
        ) { // case when styles can need to merge with app side data
            coroutineScope {
                val startTime = System.currentTimeMillis()
                var fetchTime = -1L
                val responseDeferred = async {
                    val result = RemoteSource.safeApiCall(retryApiRequest) {
                        // Any method other than "post", compared ignoring case and including null,
                        // sends a GET.
                        if ("post".equals(pageNameConfig?.requestMethod, ignoreCase = true)) {
                            apiService.postPageWidgets(
                                url,
                                cacheData,
                                applyWidgetParams(getApiHeaders),
                                appendLatLong
                            )
                        } else {
                            apiService.getPageWidgets(
                                url,
                                cacheData,
                                applyWidgetParams(getApiHeaders),
                                appendLatLong
                            )
                        }
                    }
                    fetchTime = System.currentTimeMillis() - startTime
                    result
                }
                val startStylesTime = System.currentTimeMillis()
                var stylesFetchTime = -1L
                val stylesDeferred = async {
                    // Style names and page name come from pageNameConfig; timing and concurrency
                    // match the CTA path.
                    val styles = fireStoreManager?.fetchStyles(
                        pageNameConfig?.styles,
                        pageNameConfig?.pageName
                    )
                    stylesFetchTime = System.currentTimeMillis() - startStylesTime
                    styles
                }
                val stylesMap = stylesDeferred.await()
                val availableStyles = stylesMap?.toMutableMap() ?: LinkedHashMap()
                var response: Result<WidgetsResponse> = responseDeferred.await()
                var (convertedResponse, responseMerger) = ResponseStyleConverter(
                    merger = merger
                ).convert(
                    styles = availableStyles,
                    apiResponse = response
                )
                if (merger.styleKeys.isNotEmpty()) {
                    val fireStoreStyles = fireStoreManager?.runMerge(
                        pageName = pageNameConfig?.pageName,
                        styleKeys = merger.styleKeys,
                        identifier = true
                    )
                    if (!fireStoreStyles.isNullOrEmpty()) {
                        availableStyles.putAll(fireStoreStyles)
                    }
                    val (finalResponse, finalMerger) = ResponseStyleConverter(
                        merger = merger
                    ).convert(
                        styles = availableStyles,
                        apiResponse = response
                    )
                    convertedResponse = finalResponse
                    responseMerger = finalMerger
                }
                response = convertedResponse
                responseMerger?.let {
                    val endTime = System.currentTimeMillis()
                    // The page field reads pageConfig, which was set to pageNameConfig above, so
                    // both name the same page.
                    app.logEvent(
                        "style_merge",
                        mapOf(
                            "responseTemplate" to MergeType.SectionsMergeType.eventKey,
                            "beResponseSize" to it.responseSize,
                            "mergedResponseSize" to it.mergedResponseSize,
                            "responseTime" to (endTime - startTime),
                            "page" to (pageConfig?.pageName ?: ""),
                            "beFetch" to fetchTime,
                            "styleFetch" to stylesFetchTime,
                            "merge" to it.mergeTimeTotal,
                            "mergeRaw" to it.mergeTimeRaw,
                            "mergeConversion" to it.mergeTimeConversion
                        ),
                        false
                    )
                }
                when (val finalResponse: Result<WidgetsResponse> = response) {
                    is Result.Success -> {
                        repository.saveToCache(finalResponse.data.data?.cacheList)
                    }
                    else -> {
                        //DO NOTHING
                    }
                }
                response
            }
        }else {
            // Plain path: the same GET or POST choice without conversion; a Success is still
            // cached.
            val response = if (!"post".equals(
                    pageNameConfig?.requestMethod,
                    ignoreCase = true
                )
            ) {
                RemoteSource.safeApiCall(retryApiRequest) {
                    apiService.getPageWidgets(
                        url,
                        cacheData,
                        applyWidgetParams(getApiHeaders),
                        appendLatLong
                    )
                }
            } else {
                RemoteSource.safeApiCall(retryApiRequest) {
                    apiService.postPageWidgets(
                        url,
                        cacheData,
                        applyWidgetParams(getApiHeaders),
                        appendLatLong
                    )
                }
            }

            when (val finalResponse: Result<WidgetsResponse> = response) {
                is Result.Success -> {
                    repository.saveToCache(finalResponse.data.data?.cacheList)
                }
                else -> {
                    //DO NOTHING
                }
            }
            response
        }
    }

    /**
     * Both branches issue the same request and return it unconverted; pageConfig's styles only
     * decide whether it runs inside coroutineScope.
     */
    override suspend fun sendWidgetEvent(
        url: String,
        body: String?,
        queryParams: Map<String, String>?
    ): Result<WidgetDataResponse> {
        return if (pageConfig?.styles.isNullOrEmpty()) {
            RemoteSource.safeApiCall {
                apiService.sendWidgetEvent(url, queryParams, body)
            }
        } else {
            coroutineScope {
                RemoteSource.safeApiCall {
                    apiService.sendWidgetEvent(url, queryParams, body)
                }
            }
        }
    }

    /**
     * Builds a page config from two remote-config JSON strings: key holds the page map and
     * widget_styles holds the style lists. Returns null when the key's string is empty, does not
     * parse, lacks pageName, fails to deserialize, or has an empty endpoint. Example: key holds
     * {"home":{"endpoint":"e1"}} and widget_styles has no home entry, giving endpoint e1,
     * retryApiRequest false, styles null, pageName home.
     */
    private fun readPageConfig(pageName: String, key: String): WidgetPageConfigUrl? {
        val config = repository.remoteConfig.getString(key)
        if (config.isEmpty()) return null

        return BaseApplication.jsonParser.parseJsonObject(config)
            ?.takeIf { it.has(pageName) }
            ?.let { pageObj ->
                val pageConfigItem = try {
                    // Deserialization errors are logged to CrashReporter and treated as a missing
                    // page.
                    BaseApplication.jsonParser.fromJsonObject<WidgetPageConfigItem>(
                        pageObj.getJSONObject(pageName),
                        WidgetPageConfigItem::class.java
                    )
                } catch (e: Exception) {
                    CrashReporter.getInstance()
                        .logException(IllegalArgumentException("Widget page config {$key} firebase get key for page $pageName-- $e"))
                    null
                }
                if (pageConfigItem?.endpoint.isNullOrEmpty()) {
                    null
                } else {
                    // Copied from requestPostDataIdentifier into requestDataIdentifier, which
                    // fetchWidgetsWithHeaders reads.
                    val requestDataIdentifier = pageConfigItem?.requestPostDataIdentifier
                    // Read on every build; a missing page entry or a parse failure leaves styles
                    // null, which callers treat as no styles.
                    val styleConfig = repository.remoteConfig.getString("widget_styles")
                    var styles: List<String>? = null
                    if (styleConfig.isNotEmpty()) {
                        BaseApplication.jsonParser.parseJsonObject(styleConfig)?.let {
                            if (it.has(pageName)) {
                                try {
                                    val item = BaseApplication.jsonParser.fromJsonObject<WidgetStyleItem>(
                                        it.getJSONObject(pageName),
                                        WidgetStyleItem::class.java
                                    )
                                    styles = item?.styles
                                } catch (e: Exception) {
                                    // Style errors are logged but do not drop the page config.
                                    CrashReporter.getInstance()
                                        .logException(IllegalArgumentException("Widget style config firebase get key for page $pageName -- $e"))
                                }
                            }
                        }
                    }

                    // Nullable booleans collapse to false; the other optional fields stay null
                    // when absent.
                    WidgetPageConfigUrl(
                        endpoint = pageConfigItem?.endpoint.orEmpty(),
                        retryApiRequest = pageConfigItem?.retryApiRequest == true,
                        requestDataIdentifier = requestDataIdentifier,
                        pageLoadingLottie = pageConfigItem?.pageLoadingLottie,
                        notification = pageConfigItem?.notification,
                        requestMethod = pageConfigItem?.requestMethod,
                        styles = styles,
                        pageName = pageName,
                        scanUPIApps = pageConfigItem?.scanUPIApps == true,
                        logScreenLoadOnRefresh = pageConfigItem?.logScreenLoadOnRefresh
                    )
                }
            }
    }

    /**
     * Same instance as repository.
     */
    override fun getApi(): CommonRepository {
        return repository
    }

    // Calls the CTA's request and stores the time it took in elapsedRef.
    class BaseResponseCoroutine(
        private val dataSource: WidgetsDataSource,
        private val cta: Cta,
        private val elapsedRef: LongRef,
        private val startTime: Long
    ) {
        /**
         * Sends a GET unless the CTA method equals "post" ignoring case; a null request gives an
         * empty url, a GET, and data "null".
         */
        suspend operator fun invoke(): Result<JsonObject> {
            val repo = dataSource.getRepository()
            val request = cta.request
            val url = request?.url ?: ""
            val data = request?.data.toString()
            val method: String? = request?.method
            val baseResponse: Result<JsonObject> = RemoteSource.safeApiCall(
                request?.retryApiRequest ?: false,
                {
                    val post: Boolean =
                        method.equals("post", ignoreCase = true)
                    if (post) {
                        // The POST body is the data string sent as JSON.
                        val requestBody = data.toRequestBody("application/json".toMediaType())
                        repo.postWidgetRawString(url, requestBody)
                    } else {
                        repo.getWidgetStringRaw(url)
                    }
                })
            // Written after the call returns, so the caller reads elapsedRef only after invoke
            // finishes.
            elapsedRef.element = System.currentTimeMillis() - startTime
            return baseResponse
        }
    }

    // Merges the page config's styles and stores the time it took in elapsedRef.
    class BaseStylesCoroutine(
        private val dataSource: WidgetsDataSource,
        private val elapsedRef: LongRef,
        private val startTime: Long
    ) {
        /**
         * Calls runMerge with the page config's style list and page name; returns null when
         * styleMerger is null.
         */
        suspend operator fun invoke(): Map<String, JsonObject>? {
            val styleMerger = dataSource.styleMerger
            val runMerge: Map<String, JsonObject>? = styleMerger?.runMerge(
                dataSource.pageConfig?.styles,
                dataSource.pageConfig?.pageName
            )
            elapsedRef.element = System.currentTimeMillis() - startTime
            return runMerge
        }
    }

    // Loads the page widgets with GET or POST and stores the time it took in elapsedRef.
    class PageResponseCoroutine(
        private val url: WidgetPageConfigUrl,
        private val elapsedRef: LongRef,
        private val startTime: Long,
        private val dataSource: WidgetsDataSource,
        private val urlStr: String,
        private val cacheData: String,
        private val headers: Map<String, String>,
        private val useCache: BooleanRef
    ) {
        /**
         * Chooses GET or POST from url.requestMethod and retry from url.retryApiRequest, while
         * urlStr is the request target.
         */
        suspend operator fun invoke(): Result<JsonObject> {
            val baseResponse: Result<JsonObject>
            if (!"post".equals(url.requestMethod, ignoreCase = true)) {
                baseResponse = RemoteSource.safeApiCall(
                    url.retryApiRequest,
                    {
                        val apiService = dataSource.apiService
                        val appVersion = "6.0.3"
                        val deviceType = "android"
                        val params = dataSource.withDashboardParams(headers)
                        // cacheData goes in the header map only while useCache.element is true,
                        // and the ref is read when the request block runs.
                        val cacheHeaders: HashMap<String, String> =
                            if (useCache.element) hashMapOf("cacheData" to cacheData) else HashMap()
                        apiService.getWidgetsJson(
                            urlStr,
                            appVersion,
                            deviceType,
                            params,
                            cacheHeaders
                        )
                    })
            } else {
                baseResponse = RemoteSource.safeApiCall(
                    url.retryApiRequest,
                    {
                        // POST always sends cacheData as the JSON body, whatever useCache holds.
                        val requestBody =
                            cacheData.toRequestBody("application/json".toMediaType())
                        val apiService = dataSource.apiService
                        val appVersion = "6.0.3"
                        val deviceType = "android"
                        val params = dataSource.withDashboardParams(headers)
                        val cacheHeaders: HashMap<String, String> =
                            if (useCache.element) hashMapOf("cacheData" to cacheData) else HashMap()
                        apiService.postWidgetJson(
                            urlStr,
                            requestBody,
                            appVersion,
                            deviceType,
                            params,
                            cacheHeaders
                        )
                    })
            }
            elapsedRef.element = System.currentTimeMillis() - startTime
            return baseResponse
        }
    }

    // Merges the page's styles and stores the time it took in elapsedRef.
    class PageStylesCoroutine(
        private val dataSource: WidgetsDataSource,
        private val url: WidgetPageConfigUrl?,
        private val pageName: String?,
        private val elapsedRef: LongRef,
        private val startTime: Long
    ) {
        /**
         * Like BaseStylesCoroutine but with an explicit config and page name, either of which may
         * be null.
         */
        suspend operator fun invoke(): Map<String, JsonObject>? {
            val styleMerger = dataSource.styleMerger
            val runMerge: Map<String, JsonObject>? = styleMerger?.runMerge(
                url?.styles,
                pageName
            )
            elapsedRef.element = System.currentTimeMillis() - startTime
            return runMerge
        }
    }
}
