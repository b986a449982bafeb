/*
 * Builds the widget response for a page, serving the non-B2B login, mpin and firebasePageConfig
 * pages from bundled assets or remote config and sending every other page to the remote data
 * source. After a successful result with content widgets, it stores them on the repo and in the
 * page cache. For "dashboardV4" it also caches each valid static widget under its own key. It then
 * walks repo.widgetConfigs, swaps in cached data for dynamic and lazy widgets, marks lazy ones by
 * cache state, and writes that merged list back under the page name. FetchPageWidgetsCoroutine
 * wraps the function as a suspend lambda with isB2B set to false.
 */
package widgets.data

import com.raltanex.common.model.onboarding.CantLogInConfig
import com.raltanex.common.model.widget.NavWidgetConfig
import com.raltanex.common.model.widget.WidgetDataResponse
import com.raltanex.common.model.widget.WidgetsResponse
import com.raltanex.common.utils.OnbScreenViewDataSyncWorker
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.ErrorBody
import com.raltanex.core.rest.data.Result
import app.ui.CaseInsensitiveMap
import app.config.LoadableType
import app.config.WidgetConfig
import app.config.WidgetState
import kotlinx.coroutines.CoroutineScope

suspend fun fetchPageWidgetsCoroutine(
    repo: WidgetsRepoImpl,
    pageNameId: String,
    isB2B: Boolean,
    params: Map<String, String>?
): Result<WidgetsResponse> {
    // Page names are matched ignoring case, so "LoginScreen" or "MPIN" also take the local
    // branches.
    val isLoginScreen = pageNameId.equals("loginScreen", true)
    val isMpinScreen = pageNameId.equals("mpin", true)
    val isFirebasePageConfig = pageNameId.equals("firebasePageConfig", true)
    val result = when {
        isLoginScreen && !isB2B -> {
            val configJson: String? =
                repo.remoteDataSource.getCommonRepository()?.let { commonRepo ->
                    commonRepo.remoteConfig?.getString("onboarding_issue_config")
                }
            // configJson is null when there is no common repository or remote config, and config
            // is handled as nullable below. The v2 asset is chosen only when config is enabled and
            // has data; every other case reads the plain login asset.
            val config = BaseApplication.jsonConverter.fromJson(CantLogInConfig::class.java, configJson)
            val response = BaseApplication.jsonConverter.fromJson(
                WidgetsResponse::class.java,
                repo.application.assets.open(
                    if (config?.isEnabled == true && config.data != null) "mobile_login_response_v2_login_issue.json"
                    else "mobile_login_response.json"
                ).bufferedReader().use { it.readText() }
            )
            (response?.data?.navSection?.widgetList?.getOrNull(0) as? NavWidgetConfig)?.navWidgetData?.right?.getOrNull(
                0
            )?.primary?.apply {
                // These values are set only when the first nav widget is a NavWidgetConfig with a
                // first right-side entry. They come from config, so they become null when config
                // is absent.
                sendMailData = config?.data
                imgUrl = config?.imageUrl
            }


            // The screen view is scheduled only when the asset parses. A null parse skips it and
            // falls back to the network call.
            response?.let {
                OnbScreenViewDataSyncWorker.ScreenViewScheduler.schedule(
                    repo.application, "MOBILE_NUMBER_SCREEN"
                )
                Result.Success(it)
            } ?: repo.remoteDataSource.fetchWidgetsWithHeaders(pageNameId, params)
        }

        // local_page_id values "1" to "9" each pick one bundled asset. Any other value, or no
        // params, leaves json null. That null is still passed to fromJson, and only a null parse
        // falls back to the network.
        isMpinScreen && !isB2B -> {
            (when (params?.get("local_page_id")) {
                "1" -> repo.application.assets.open("enter_mpin_response.json").bufferedReader().use { it.readText() }
                "2" -> repo.application.assets.open("enter_mpin_touch_id_response.json").bufferedReader().use { it.readText() }
                "3" -> repo.application.assets.open("enter_mpin_setup_touch_response.json").bufferedReader().use { it.readText() }
                "4" -> repo.application.assets.open("create_mpin_response.json").bufferedReader().use { it.readText() }
                "5" -> repo.application.assets.open("create_mpin_touch_id_response.json").bufferedReader().use { it.readText() }
                "6" -> repo.application.assets.open("create_mpin_setup_touch_response.json").bufferedReader().use { it.readText() }
                "7" -> repo.application.assets.open("forget_reset_mpin_response.json").bufferedReader().use { it.readText() }
                "8" -> repo.application.assets.open("forget_reset_mpin_touch_id_response.json").bufferedReader().use { it.readText() }
                "9" -> repo.application.assets.open("forget_reset_mpin_setup_touch_response.json").bufferedReader().use { it.readText() }
                else -> null
            })?.let { json ->
                val flowType = params?.get("flow_type")?.trim().orEmpty()
                // The flow type is trimmed first. For example, flow_type "pin_reset" replaces
                // every "federal_login" in the asset with "pin_reset" and removes every "Logout"
                // substring. A blank value, or "federal_login" in any case, leaves the JSON
                // untouched.
                if (!"federal_login".equals(flowType, true) && flowType.isNotEmpty()) {
                    json.replace("federal_login", flowType)
                        .replace("Logout", "")
                } else {
                    json
                }
            }.let { json ->
                BaseApplication.jsonConverter.fromJson(WidgetsResponse::class.java, json)
            }?.let {
                Result.Success(it)
            } ?: repo.remoteDataSource.fetchWidgetsWithHeaders(pageNameId, params)
        }

        isFirebasePageConfig && !isB2B -> {
            val configJson: String? =
                repo.remoteDataSource.getCommonRepository()?.let { commonRepo ->
                    commonRepo.remoteConfig?.getString("firebasePageConfig")
                }
            // The remote config value is a JSON object mapping keys to page responses. The type
            // token keeps the generic type so Gson can build the map.
            val type = WidgetsMapTypeToken().type
            val gson = BaseApplication.jsonConverter.gson
            val map = gson.fromJson<CaseInsensitiveMap<WidgetsResponse>>(configJson, type)
            // With no "key" param, the lookup uses the empty string.
            val response = map.get(params?.get("key") ?: "")
            if (response != null) {
                Result.Success(response)
            } else {
                // Unlike the other local branches, a missing entry returns this error with code
                // 222 and makes no network call.
                val errorBody = ErrorBody("Something went wrong. Please try again later.", 222, "")
                Result.Error(errorBody)
            }
        }

        else -> repo.remoteDataSource.fetchWidgetsWithHeaders(pageNameId, params)
    }




    // only cache on success
    if (result !is Result.Success) return result
    // Store root widgets
    val contentWidgets = result.data.data?.contentSection?.widgetList
    // An absent or empty content section returns here, so neither cache write nor the merge phase
    // below runs.
    if (contentWidgets.isNullOrEmpty()) return result
    repo.cachedWidgets = contentWidgets
    // The third argument is true only for the dashboard page.
    repo.updateWidgetsCache(
        pageNameId, contentWidgets, pageNameId == "dashboardV4"
    )

    // For dashboard, also store static widgets under their own cache keys
    if (pageNameId == "dashboardV4") {
        // Only non-null widgets that pass isValidConfig and are STATIC get their own entry.
        // Widgets with neither a URL nor a positive id get no key and are skipped.
        contentWidgets.filterNotNull()
            .filter { it.isValidConfig() }
            .forEach { widget ->

                // Store the root widget itself
                if (widget.loadableType == LoadableType.STATIC.value) {
                    val resultTyped = Result.Success(widget)
                    // The URL takes precedence over the id when building the key.
                    val directKey = if (!widget.widgetUrl.isNullOrEmpty()) {
                        repo.getCacheKeyForUrl(widget.widgetUrl!!)
                    } else if (widget.id > 0) {
                        repo.getCacheKeyForId(widget.id)
                    } else null
                    directKey?.let {
                        resultTyped.data?.loadableType = LoadableType.STATIC.value
                        repo.addCommonCacheIfSuccess(resultTyped, it)
                    }
                }
            }

    }

    // second phase: hydrate content for any dynamic/lazy widgets
    val widgetWithData = arrayListOf<WidgetConfig?>()
    // This phase reads repo.widgetConfigs, not contentWidgets. A widget that is neither a valid
    // static one nor dynamic or lazy is left out of the merged list.
    repo.widgetConfigs?.forEach { widget ->
        when {
            // Static widgets - always kept
            widget?.loadableType == LoadableType.STATIC.value && widget.isValidConfig() -> {
                widgetWithData.add(widget)
            }


            // Dynamic/Lazy widgets
            widget?.loadableType == LoadableType.DYNAMIC.value || widget?.loadableType == LoadableType.LAZY.value -> {

                // Cache key from the URL, else from the id
                val cacheKeyById = when {
                    !widget.widgetUrl.isNullOrEmpty() -> repo.getCacheKeyForUrl(widget.widgetUrl!!)
                    widget.id > 0 -> repo.getCacheKeyForId(widget.id)
                    else -> null
                }

                // With no usable key, the widget is kept as it is, and lazy widgets are not marked
                // inactive.
                if (cacheKeyById.isNullOrEmpty()) {
                    // No ID and no URL - just pass through
                    widgetWithData.add(widget)
                    return@forEach
                }

                // peek the cache
                val cachedResult = repo.getCachedSuspend(cacheKeyById, WidgetDataResponse::class.java)
                // Any result other than Success counts as a cache miss.
                if (cachedResult is Result.Success) {
                    // On a hit, the cached widget replaces the page's widget. It can be null when
                    // the cached payload has no data.
                    val cachedWidget = cachedResult.data.data  // Extract the actual widget
                    // Lazy widgets keep their type and are marked as active from cache
                    if (widget.loadableType == LoadableType.LAZY.value) {
                        // Only lazy widgets are retagged. A dynamic hit keeps whatever type the
                        // cached copy carries.
                        cachedWidget?.loadableType = LoadableType.LAZY.value
                        cachedWidget?.widgetStateType = WidgetState.ACTIVE_FROM_CACHE.value

                    }
                    widgetWithData.add(cachedWidget)

                } else {
                    // No cached data; lazy widgets are marked inactive
                    if (widget.loadableType == LoadableType.LAZY.value) {
                        widget.loadableType = LoadableType.LAZY.value
                        // On a miss, lazy widgets are marked INACTIVE, while dynamic widgets pass
                        // through unchanged.
                        widget.widgetStateType = WidgetState.INACTIVE.value
                    }
                    widgetWithData.add(widget)

                }
            }
        }
    }
    // Final merged list
    // The merged list can hold a null cached widget; it goes to the cache as it stands.
    @Suppress("UNCHECKED_CAST")
    val mergedWidgets = widgetWithData as List<WidgetConfig>
    // This write uses the same page key with the flag false, even for the dashboard. The returned
    // value is still the original fetch result, not the merged list.
    repo.updateWidgetsCache(pageNameId, mergedWidgets, false)
    return result
}

/**
 * The page fetch as the block WidgetsRepoImpl runs on its IO dispatcher. This app is not the B2B
 * build, so the local login, mpin and firebasePageConfig pages apply.
 */
class FetchPageWidgetsCoroutine(
    private val pageName: String,
    private val saveInCache: Boolean,
    private val repoInstance: WidgetsRepoImpl,
    private val eventParams: Map<String, String>?
) : suspend (CoroutineScope) -> Result<WidgetsResponse> {
    /**
     * Forwards eventParams as the request params and fixes isB2B to false.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<WidgetsResponse> =
        fetchPageWidgetsCoroutine(repoInstance, pageName, false, eventParams)
}
