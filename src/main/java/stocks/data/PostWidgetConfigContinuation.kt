/*
 * Loads a widget's data by posting its config request and fetching its styles at the same time,
 * then merges the styles into the response. If the parser collects further style keys during that
 * merge, those styles are fetched through the style service and the conversion runs again. When
 * the conversion yields merge data, fetch, merge and total times plus response sizes are tracked
 * as one event; the converted first value is returned either way.
 */
package stocks.data

import app.evvimex.FireStoreManager
import app.evvimex.ResponseStyleConverter
import app.evvimex.WidgetDataParser
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun fetchWidgetConfig(
    styleService: FireStoreManager?,
    widgetUrl: String,
    repository: StocksRepository,
    configUrl: String,
    requestParams: Map<String, Any?>,
    styleKeys: List<String>
): Result<*>? {
    return coroutineScope {
        val startTime = System.currentTimeMillis()
        // A mutable holder lets the async block report its duration; both deferreds are awaited
        // before the event reads it.
        val beFetch = Ref.LongRef().apply { element = -1L }
        val deferredResponse = async {
            val value = RemoteSource.safeApiCall {
                repository.apiService.postPortfolioJsonBody(configUrl, requestParams)
            }
            beFetch.element = System.currentTimeMillis() - startTime
            value
        }

        val styleFetchStartTime = System.currentTimeMillis()
        val styleFetch = Ref.LongRef().apply { element = -1L }
        val deferredStyles = async {
            val value = styleService?.fetchStyles(styleKeys, widgetUrl)
            styleFetch.element = System.currentTimeMillis() - styleFetchStartTime
            value
        }

        val mStyles = deferredStyles.await()
        // A null service or null result falls back to an empty map, so the converter still runs
        // and second-pass styles can be added.
        val styles: MutableMap<String, Any> = mStyles?.toMutableMap() ?: LinkedHashMap()

        val response = deferredResponse.await()
        val parser = WidgetDataParser()
        val converter = ResponseStyleConverter(parser)

        var pair = converter.convert(styles, response)
        val styleKeysSecondPass = parser.styleKeys
        if (styleKeysSecondPass.isNotEmpty()) {
            val stylesSecondPass = styleService?.runMerge(widgetUrl, styleKeysSecondPass, true)
            // A null or empty second-pass result leaves the map unchanged, yet the conversion
            // below still reruns.
            if (!stylesSecondPass.isNullOrEmpty()) {
                styles.putAll(stylesSecondPass)
            }
            // A fresh converter over the same parser reruns the merge with the enlarged style map.
            pair = ResponseStyleConverter(parser).convert(styles, response)
        }

        val secondPassMergerData =
            pair.second

        secondPassMergerData?.let { mergerData ->
            val responseTime = System.currentTimeMillis() - startTime
            val eventMetaData: Map<String, Any?> = linkedMapOf(
                "responseTemplate" to "widget",
                "beResponseSize" to mergerData.responseSize,
                "mergedResponseSize" to mergerData.mergedResponseSize,
                "responseTime" to responseTime,
                "page" to "widget",
                "beFetch" to beFetch.element,
                "styleFetch" to styleFetch.element,
                "merge" to mergerData.mergeTimeTotal,
                "mergeRaw" to mergerData.mergeTimeRaw,
                "mergeConversion" to mergerData.mergeTimeConversion
            )
            BaseApplication.trackEventWithDefaults(
                repository.application,
                eventName = "style_merge",
                eventMetaData = eventMetaData
            )
        }
        pair.first
    }
}
