/*
 * Runs the widget API call and the page style merge as two coroutines in the caller's scope, then
 * waits for both. The merged styles seed a mutable map that ResponseStyleConverter applies to the
 * API result, giving a response model and optional merge metrics. When the style list's d() is
 * non-empty, runMerge adds more styles to that map and the conversion runs again on the same
 * response. If metrics exist, a style_merge event records response sizes and the fetch, style and
 * merge timings.
 */
package app.widget

import app.evvimex.ResponseStyleConverter
import app.evvimex.WidgetDataParser
import app.evvimex.WidgetMergerData
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import java.lang.System.currentTimeMillis
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// ---------------------------------------------------------------------------
// WidgetDataFetch
// ---------------------------------------------------------------------------

/**
 * Fetches a widget's data and its page styles concurrently, merges the styles
 * into the response and tracks the timings of the fetch and merge steps.
 */
internal class WidgetDataFetch(
    private val dataSource: WidgetsDataSource,
    val widgetName: String,
    val params: Map<String, String>,
    val cacheData: String,
) {
    suspend fun fetch(scope: CoroutineScope): Result<*> {
        val t0 = currentTimeMillis()
        // -1 means not yet measured; the async block sets it before its await returns, so the
        // event reads a real value.
        var apiFetchTime = -1L
        val apiDeferred = scope.async {
            val result = RemoteSource.safeApiCall {
                val hashMap = dataSource.withDashboardParams(params)
                // cacheData goes in a second map, kept apart from the dashboard parameters.
                val hashMap2 = HashMap<String, Any>()
                hashMap2["cacheData"] = cacheData
                dataSource.apiService.getWidgetConfigJson(widgetName, "6.0.3", "android", hashMap, hashMap2)
            }
            apiFetchTime = currentTimeMillis() - t0
            result
        }

        // t1 is taken after the API coroutine is launched, so styleFetchTime covers only the style
        // block.
        val t1 = currentTimeMillis()
        var styleFetchTime = -1L
        val styleDeferred = scope.async {
            var mergedStyles: Map<String, String>? = null
            // With no merger, the block yields null, which becomes an empty map below.
            if (dataSource.getStyleMerger() != null) {
                mergedStyles = dataSource.getStyleMerger()?.mergeStyles(
                    dataSource.getPageConfig()?.styles,
                    dataSource.getPageConfig()?.pageName,
                )
            }

            styleFetchTime = currentTimeMillis() - t1
            mergedStyles
        }

        // The copy is mutable so the second pass can add styles to it.
        val widgetStaticStyles: MutableMap<String, String> =
            styleDeferred.await()?.toMutableMap() ?: mutableMapOf()
        val awaitedResponse = apiDeferred.await()
        // first is the converted response; second holds merge metrics and may be null.
        val mutableMap = ResponseStyleConverter(dataSource.getStyleList()).convert(widgetStaticStyles, awaitedResponse)
        var responseModel = mutableMap.first
        var mergerData: WidgetMergerData? = mutableMap.second
        if (dataSource.getStyleList().d().isNotEmpty()) {
            var unresolvedLayerOneStyles: Map<String, String>? = null
            if (dataSource.getStyleMerger() != null) {
                unresolvedLayerOneStyles = dataSource.getStyleMerger()?.runMerge(
                    dataSource.getPageConfig()?.pageName,
                    (dataSource.getStyleList().value as WidgetDataParser).d(),
                    true,
                )
            }

            // putAll overwrites any keys already in the map.
            if (unresolvedLayerOneStyles != null && unresolvedLayerOneStyles.isNotEmpty()) {
                widgetStaticStyles.putAll(unresolvedLayerOneStyles)
            }

            // The conversion reruns on the same awaited response, and both results replace those
            // from the first pass.
            val unresolvedMap =
                ResponseStyleConverter(dataSource.getStyleList()).convert(widgetStaticStyles, awaitedResponse)
            responseModel = unresolvedMap.first
            mergerData = unresolvedMap.second
        }

        if (mergerData != null) {
            // The total runs from t0, so it covers both fetches and every conversion.
            val totalTime: Long = currentTimeMillis() - t0
            dataSource.app.trackEventWithDefaults(
                eventName = "style_merge",
                eventProps = linkedMapOf(
                    Pair("responseTemplate", "widget"),
                    Pair("beResponseSize", mergerData.getResponseSize()),
                    Pair("mergedResponseSize", mergerData.getMergedResponseSize()),
                    Pair("responseTime", totalTime),
                    Pair("page", dataSource.getPageConfig()?.pageName ?: ""),
                    Pair("beFetch", apiFetchTime),
                    Pair("styleFetch", styleFetchTime),
                    Pair("merge", mergerData.getMergeTimeTotal()),
                    Pair("mergeRaw", mergerData.getMergeTimeRaw()),
                    Pair("mergeConversion", mergerData.getMergeTimeConversion()),
                ),
            )
        }
        // Returns the converted model, not the raw API result.
        return responseModel
    }
}
