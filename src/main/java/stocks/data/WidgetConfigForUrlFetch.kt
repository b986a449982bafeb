/*
 * Builds widget data by fetching the portfolio response and the style definitions in parallel,
 * then merging them into one map. Both async blocks write their results and timings into local
 * variables, which are read only after those blocks are awaited. If the merge reports style keys
 * it still needs, those styles are fetched and the merge runs again over the larger style map.
 * When the merge returns stats, they are sent as an analytics event together with the measured
 * timings.
 */
package stocks.data

import app.evvimex.FireStoreManager
import app.evvimex.ResponseStyleConverter
import app.evvimex.WidgetDataParser
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class WidgetConfigForUrlFetch(
    val styleFetcher: FireStoreManager?,
    val url: String,
    private val repository: StocksRepository,
    val widgetUrl: String,
    val params: HashMap<String?, Any?>,
    val widgetParams: Map<String?, Any?>?,
    val styleKeys: List<String>
) {
    suspend operator fun invoke(scope: CoroutineScope): Result<HashMap<*, *>>? {
        var defUrls: Map<String, Any?>? = null
        val startTime = System.currentTimeMillis()
        // Stays -1 until the portfolio block finishes; it is read only after that block has been
        // awaited.
        var beFetchTime: Long = -1
        val defPortfolioConfig =
            scope.async {
                val response =
                    RemoteSource.safeApiCall {
                        repository.apiService.getPortfolioWithFilters(
                            widgetUrl,params, widgetParams
                        )
                    }
                beFetchTime = System.currentTimeMillis() - startTime
                response
            }
        val styleFetch = System.currentTimeMillis()
        var styleTime: Long = -1
        val defUrl =
            scope.async {
                defUrls = styleFetcher?.fetchStyles(styleKeys, url)
                styleTime = System.currentTimeMillis() - styleFetch
            }
        // The styles are awaited before the portfolio response, but both requests are already
        // running at the same time.
        defUrl.await()
        // Shadows the constructor params; the mutable copy lets missing styles be added later, and
        // a null style result starts it as an empty map.
        val params = defUrls?.toMutableMap() ?: LinkedHashMap()
        val portfolioDetailsResponse = defPortfolioConfig.await()
        val dataMerger = WidgetDataParser()
        var mergeResult = ResponseStyleConverter(dataMerger).convert(params, portfolioDetailsResponse)
        // Styles referenced by the response but not loaded yet are fetched, then the response is merged again.
        if (dataMerger.getStyleKeys().isNotEmpty()) {
            // Only the keys still missing are requested; a null or empty result leaves params
            // unchanged before the second merge.
            defUrls = styleFetcher?.runMerge(url, dataMerger.getStyleKeys(), true)
            if (!defUrls.isNullOrEmpty()) {
                params.putAll(defUrls!!)
            }
            mergeResult = ResponseStyleConverter(dataMerger).convert(params, portfolioDetailsResponse)
        }
        val (data, stats) = mergeResult

        // Sent only when the merge returned stats; responseTime covers both fetches and every
        // merge pass.
        stats?.let {
            BaseApplication.trackEventWithDefaults(
                repository.application,
                "style_merge",
                mapOf(
                    "responseTemplate" to "widget",
                    "beResponseSize" to it.responseSize,
                    "mergedResponseSize" to it.mergedResponseSize,
                    "responseTime" to (System.currentTimeMillis() - startTime),
                    "page" to "widget",
                    "beFetch" to beFetchTime,
                    "styleFetch" to styleTime,
                    "merge" to it.mergeTimeTotal,
                    "mergeRaw" to it.mergeTimeRaw,
                    "mergeConversion" to it.mergeTimeConversion
                ),
                isServer = false
            )
        }
        return data
    }
}
