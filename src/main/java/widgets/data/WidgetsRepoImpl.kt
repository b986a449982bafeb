/*
 * Serves widget configs for pages from a remote source and a device-scoped persistent cache. Page
 * lists are stored under a key made of a fixed prefix, the tracker's device id and the page name.
 * On read, dynamic and lazy entries are swapped for their own cached widget data, keyed by device
 * id plus widget URL or id. fetchWidgetData stamps each fetched config's loadable type and caches
 * it only for the dashboardV4 page, while updateWidgetsCache replaces the in-memory list that
 * getWidgets and widgetConfigs expose.
 */
package widgets.data

import app.config.LoadableType
import app.config.WidgetConfig
import app.data.coroutines.BaseRepository
import app.widget.WidgetsDataSource
import com.raltanex.common.model.Cta
import com.raltanex.common.model.widget.WidgetDataResponse
import com.raltanex.common.model.widget.WidgetPageConfigUrl
import com.raltanex.common.model.widget.WidgetsResponse
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.ErrorBody
import com.raltanex.core.rest.data.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken

private const val CACHED_WIDGETS = "KEY_CACHE_WIDGET_DASHBOARD"

class WidgetsRepoImpl (
    internal val application: BaseApplication,
    remoteDataSource: WidgetsDataSource)
    : BaseRepository(application), WidgetsRepo {

    internal val remoteDataSource: WidgetsDataSource = remoteDataSource

    /**
     * Returned by getCachedWidgets, which substitutes an empty list while this is null.
     */
    internal var cachedWidgets : List<WidgetConfig>? = null
    private var latestWidgets : List<WidgetConfig>? = null

    internal val widgetConfigs: List<WidgetConfig?>? get() = latestWidgets

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun getCachedPageWithCachedWidgets(pageName: String)
    :List<WidgetConfig> {
        val widgetsCache = ArrayList<WidgetConfig>()
        // Items keep their stored order; null items and items whose loadable type is none of
        // static, dynamic or lazy are dropped, and static items are dropped unless isValidConfig
        // passes.
        getCachedPage(pageName).forEach { cachedWidgetItem ->
            if (cachedWidgetItem?.loadableType == LoadableType.STATIC.value && cachedWidgetItem.isValidConfig()) {
                widgetsCache.add(cachedWidgetItem)
            } else if (cachedWidgetItem?.loadableType == LoadableType.DYNAMIC.value || cachedWidgetItem?.loadableType == LoadableType.LAZY.value) {
                val widgetUrl = cachedWidgetItem.widgetUrl
                // The URL wins over the id: an item with URL "u" and id 5 is looked up as
                // "<devId>--u"; with no URL and id 0 there is no key and the item is kept
                // unchanged.
                val cacheKey = if (!widgetUrl.isNullOrEmpty()) {
                    getCacheKeyForUrl(widgetUrl)
                } else if (cachedWidgetItem.id > 0) {
                    getCacheKeyForId(cachedWidgetItem.id)
                } else null
                if (cacheKey.isNullOrEmpty()) {
                    widgetsCache.add(cachedWidgetItem)
                } else {
                    // A failed cache read falls back to the page's stored copy of the item.
                    when (val response =
                        getCachedSuspend(cacheKey, WidgetDataResponse::class.java)) {
                        // A cached response carrying no config keeps the cached item.
                        is Result.Success -> widgetsCache.add(response.data.data ?: cachedWidgetItem)
                        else -> widgetsCache.add(cachedWidgetItem)
                    }
                }
            }
        }
        return widgetsCache
    }

    override fun getWidgets(): List<WidgetConfig>? {
        return latestWidgets
    }

    override suspend fun submitWidgetPayload(
        pageName: String,
        eventPayload: HashMap<String, String>
    ): Any? {
        return remoteDataSource.buildPageConfigUrl(pageName, eventPayload)
    }

    /**
     * Concatenates prefix, devId and pageName with no separator; a null page name adds nothing,
     * giving the same key as an empty one.
     */
    private fun getCacheKeyForPage(pageName: String?): String {
        return if (CACHED_WIDGETS == CACHED_WIDGETS) {
            StringBuilder("KEY_CACHE_WIDGET_DASHBOARD")
                .append(application.tracker.devId)
                .append(pageName ?: "")
                .toString()
        } else ""
    }

    private suspend fun getCachedPage(pageName: String): List<WidgetConfig> {
        // The parameterized token keeps the element type WidgetConfig, which a plain List class
        // would lose to erasure.
        val type = TypeToken.getParameterized(List::class.java, WidgetConfig::class.java)
        return when (
            val data =
                getCachedSuspend<List<WidgetConfig>?>(getCacheKeyForPage(pageName), type.type)
        ) {
            is Result.Success -> {
                // Null, empty and failed reads all yield an empty list, so callers never receive
                // null.
                if (data.data.isNullOrEmpty()) emptyList()
                else {
                    data.data!!
                }
            }
            else -> emptyList()
        }
    }

    private suspend fun getPageConfigItemForName(
        pageName: String, eventPayload: Map<String, String>?
    ): WidgetPageConfigUrl? {
        val widgetPageConfigUrl = remoteDataSource.getPageConfigUrl(pageName)
        // Returns null when no config exists or its endpoint is null or blank.
        return if (widgetPageConfigUrl?.endpoint.isNullOrBlank()) {
            null
        } else widgetPageConfigUrl
    }

    internal fun getCacheKeyForId(widgetId: Int): String {
        val devId = application.tracker.devId
        remoteDataSource.reset()
        val baseUrl = "https://widget-prod.wealthapp.example/user/get-widget/"
        // Key is devId, two dashes, then a fixed base URL with a widgetId query; id 7 ends in
        // "?widgetId=7". Reads and writes both call this, so the shapes match.
        return "$devId--$baseUrl?widgetId=${widgetId}"
    }

    internal fun getCacheKeyForUrl(finalUrl: String): String {
        val devId = application.tracker.devId
        return "$devId--$finalUrl"
    }

    override suspend fun fetchWidgetsForCta(cta: Cta): Result<WidgetsResponse> {
        return remoteDataSource.fetchWidgetsForCta(cta)
    }

    override suspend fun fetchWidgetsForPage(pageName: String): Result<WidgetsResponse> {
        return remoteDataSource.fetchWidgetsForPage(pageName)
    }

    override suspend fun saveWidgetsToCache(
        pageName: String,
        ctaParams: LinkedHashMap<String, String>,
        cacheCurrentWidgetsList: Boolean
    ): Any? {
        // FetchPageWidgetsCoroutine is the block run on the IO dispatcher; it gets the page name,
        // cache flag, CTA params and this repository, and its result is returned.
        return withContext(ioDispatcher,
            FetchPageWidgetsCoroutine(
                pageName = pageName,
                saveInCache = cacheCurrentWidgetsList,
                repoInstance = this,
                eventParams = ctaParams
            )
        )
    }

    override suspend fun fetchWidgetData(
        pageName: String,
        widgetId: Int,
        widgetUrl: String?,
        eventParams: Map<String, String>,
        lazyLabel: Boolean
    ): Result<WidgetDataResponse> {
        var widgetResponse: Result<WidgetDataResponse>? = null
        // A non-empty URL takes precedence over the id; with neither usable (empty URL and id 0)
        // the response stays null and the 222 error below is returned.
        if (widgetUrl.isNullOrEmpty()) {
            if (widgetId > 0) {
                widgetResponse = remoteDataSource.fetchWidgetData(widgetId, eventParams, "")
                if (widgetResponse is Result.Success) {
                    // The config inside the response is changed in place, so the loadable type is
                    // already set when the same response is cached below.
                    val result = (widgetResponse as Result.Success<WidgetDataResponse>).data?.data
                    with(result) {
                        this?.loadableType = if (lazyLabel) LoadableType.LAZY.value
                        else LoadableType.STATIC.value
                    }
                }
                // Only dashboardV4 results are cached, under the same id key that
                // getCachedPageWithCachedWidgets reads.
                if (pageName == "dashboardV4") addCommonCacheIfSuccess(
                    widgetResponse,
                    getCacheKeyForId(widgetId)
                )
            }
        } else {
            widgetResponse = remoteDataSource.sendWidgetEvent(widgetUrl, "", eventParams)
            if (widgetResponse is Result.Success) {
                val result = (widgetResponse as Result.Success<WidgetDataResponse>).data?.data
                with(result) {
                    // Stamps the request URL onto the config, so a page list built from it carries
                    // the URL that getCachedPageWithCachedWidgets turns into its cache key.
                    this?.widgetUrl = widgetUrl
                    this?.loadableType = if (lazyLabel) LoadableType.LAZY.value
                    else LoadableType.STATIC.value
                }
            }
            if (pageName == "dashboardV4") addCommonCacheIfSuccess(
                widgetResponse,
                getCacheKeyForUrl(widgetUrl)
            )
        }
        return when (widgetResponse) {
            null -> Result.Error(
                ErrorBody(
                    "Invalid widgetId/widgetUrl from page response",
                    222,
                    "Invalid widgetId/widgetUrl from page response"
                )
            )
            else -> widgetResponse
        }
    }

    override fun getCachedWidgets(): List<WidgetConfig> {
        return cachedWidgets ?: arrayListOf()
    }

    override suspend fun updateWidgetsCache(
        pageName: String,
        widgetsList: List<WidgetConfig>?,
        cacheCurrentWidgetsList: Boolean
    ) {
        // The in-memory list is replaced even when nothing is persisted, so passing null clears
        // it.
        latestWidgets = widgetsList
        // Persisting needs both the flag and a non-empty list, so an empty result never overwrites
        // the stored page.
        if (cacheCurrentWidgetsList &&
            !widgetsList.isNullOrEmpty()) {
            addCommonCacheIfSuccess(
                Result.Success(widgetsList),
                getCacheKeyForPage(pageName),
            )
        }
    }

}
