/*
 * Loads a page from the backend and its styles at the same time, then merges the two into one
 * result. Both loads run as async jobs in the caller's scope. Styles are awaited first, then the
 * backend response, and both go to ResponseStyleConverter. If its StyleIdCollector holds ids after
 * the first pass, a second style lookup adds to the map and the conversion runs again. Timings
 * from each stage go into one analytics event before the merged value is returned.
 */
package stocks.data

import app.evvimex.FireStoreManager
import app.evvimex.ResponseStyleConverter
import app.styleids.StyleIdCollector
import app.ui.isNotNullOrBlank
import com.raltanex.common.model.UserCacheRequest
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class CommonDetailPageRaw(
    private val fireStoreManager: FireStoreManager?,
    private val repository: StocksRepository,
    private val pageId: String,
    private val pageType: String,
    private val styleIds: List<String>,
    private val queryParams: Map<String, String>,
) {
    /**
     * Because this is an extension on CoroutineScope, both async jobs are children of the caller's
     * scope, so it must be invoked inside one.
     */
    suspend operator fun CoroutineScope.invoke(): Result<Any?> {
        val startTime = System.currentTimeMillis()
        // Stays -1 only until the backend job finishes; it is read after beDeferred has been
        // awaited.
        var beFetchTime = -1L
        val beDeferred = async {
            RemoteSource.safeApiCall(true) {
                val urlPath = repository.buildPageUrl(pageType, pageId)
                // A missing or blank cacheId skips the cache lookup and leaves cacheRequestObject
                // null.
                var tokenId = queryParams.getOrElse("cacheId") { "" }
                var cacheRequestObject: UserCacheRequest? = if (tokenId.isNotNullOrBlank()) {
                    repository.getCacheDataForKey(tokenId, 20)
                } else {
                    null
                }

                repository.apiService.getPortfolioWithParams(
                    urlPath,
                    queryParams.toMutableMap(),
                    hashMapOf("cacheData" to try {
                        // A serializer failure or a null result falls back to the text {}, so
                        // cacheData is still sent.
                        BaseApplication.jsonSerializerHolder.jsonParser.toJson(cacheRequestObject) ?: "{}"
                    } catch (exception: Exception) {
                        "{}"
                    })
                )
            }.also {
                beFetchTime = System.currentTimeMillis() - startTime
            }
        }

        val stylesStartTime = System.currentTimeMillis()
        var stylesFetchTime: Long = -1
        val stylesDeferred = async {
            // With no fireStoreManager this yields null, stylesFetchTime stays -1 and the map
            // below starts empty.
            fireStoreManager?.mergeStyles(styleIds,pageId).also {
                stylesFetchTime = System.currentTimeMillis() - stylesStartTime
            }
        }
        // A mutable copy, so styles from the second lookup can be added to it.
        val styleMap = stylesDeferred.await()?.toMutableMap()?: mutableMapOf()

        var beResponse = beDeferred.await()
        var styleIdCollector = StyleIdCollector()
        // The first value of the pair is what the caller gets; the second, which may be null,
        // carries sizes and timings for analytics.
        var mergeData = ResponseStyleConverter(styleIdCollector).convert(styleMap, beResponse)
        // Styles referenced by the response but missing from the map are fetched and the merge is redone
        if (styleIdCollector.collectedStyleIds().isNotEmpty()) {
            var secondarySDKResult: MutableMap<String, Any?>? = fireStoreManager?.runMerge(
                pageId = pageId,
                keys = styleIdCollector.collectedStyleIds(),
                processStyleUrls = true
            )
            // A null or empty second lookup leaves the map as it was, but the conversion is still
            // run again.
            if (secondarySDKResult?.isNotEmpty() == true) {
                styleMap.putAll(secondarySDKResult)
            }
            mergeData = ResponseStyleConverter(styleIdCollector).convert(styleMap, beResponse)
        }

        val finalResponse = mergeData.second
        // No event is sent when the converter returns no stats.
        finalResponse?.let {
            BaseApplication.trackEventWithDefaults(
                analyticsManager = repository.application,
                event = "style_merge",
                params = mapOf(
                    "responseTemplate" to "page",
                    "beResponseSize" to it.responseSize,
                    "mergedResponseSize" to it.mergedResponseSize,
                    "responseTime" to System.currentTimeMillis() - startTime,
                    "page" to "page",
                    "beFetch" to beFetchTime,
                    "styleFetch" to stylesFetchTime,
                    "merge" to it.mergeTimeTotal,
                    "mergeRaw" to it.mergeTimeRaw,
                    "mergeConversion" to it.mergeTimeConversion,
                ),
                shouldSampling = false,
            )
        }

        return mergeData.first
    }

}
