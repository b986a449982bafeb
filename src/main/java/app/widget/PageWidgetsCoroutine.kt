/*
 * Loads a page's widgets and styles concurrently, merges them, reports merge timing and caches
 * successful data. Both fetches are launched with async before either is awaited, so they overlap,
 * and each writes its duration into a Ref holder that is read later for the tracking event. The
 * merge may run twice, and only a Success result has its cache list saved before the result is
 * returned.
 */
package app.widget

import com.raltanex.common.model.widget.WidgetPageConfigUrl
import com.raltanex.common.model.widget.WidgetsResponse
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import app.evvimex.ResponseStyleConverter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class PageWidgetsCoroutine(
    private val dataSource: WidgetsDataSource,
    private val page: String,
    private val url: WidgetPageConfigUrl,
    private val platform: String,
    private val version: String,
    private val headers: Map<String, String>,
    private val cacheEnabled: Ref.BooleanRef,
    private val styleUrl: WidgetPageConfigUrl
) {
    suspend operator fun invoke(scope: CoroutineScope): Result<Any?> {
        val startTime = System.currentTimeMillis()

        // Starts at -1, so the tracked beFetch value stays -1 if the response fetch never records
        // its time.
        val beTiming = Ref.LongRef().apply { element = -1L }
        val responseDeferred = scope.async {
            PageResponseCoroutine(url, beTiming, startTime, dataSource, platform, version, headers, cacheEnabled).invoke()
        }

        // Style timing gets its own start mark, taken after the response fetch has been launched.
        val styleStart = System.currentTimeMillis()
        val styleTiming = Ref.LongRef().apply { element = -1L }
        val styleDeferred = scope.async {
            PageStylesCoroutine(dataSource, styleUrl, page, styleTiming, styleStart).invoke()
        }

        // Kept mutable so fallback styles can be added below; a null style result becomes an empty
        // map.
        var styleMap = styleDeferred.await()?.toMutableMap() ?: mutableMapOf()
        val response = responseDeferred.await()
        var merged = ResponseStyleConverter(dataSource.merger).convert(styleMap, response)

        // Styles still missing after the first merge are fetched separately and merged again
        if (dataSource.merger.styleKeys.isNotEmpty()) {
            // Any non-empty fallback is added with putAll, overwriting same-named styles from the
            // first fetch.
            val fallback = dataSource.styleMerger?.runMerge(page, dataSource.merger.styleKeys, true)
            if (!fallback.isNullOrEmpty()) {
                styleMap.putAll(fallback)
            }
            merged = ResponseStyleConverter(dataSource.merger).convert(styleMap, response)
        }

        val (result, stats) = merged
        // Tracked only when the converter returns stats; responseTime spans both fetches and
        // merges since invoke began.
        if (stats != null) {
            val duration = System.currentTimeMillis() - startTime
            dataSource.app.trackEventWithDefaults(
                "style_merge",
                linkedMapOf(
                    Pair("responseTemplate", "page"),
                    Pair("beResponseSize", stats.responseSize),
                    Pair("mergedResponseSize", stats.mergedResponseSize),
                    Pair("responseTime", duration),
                    Pair("page", page),
                    Pair("beFetch", beTiming.element),
                    Pair("styleFetch", styleTiming.element),
                    Pair("merge", stats.mergeTimeTotal),
                    Pair("mergeRaw", stats.mergeTimeRaw),
                    Pair("mergeConversion", stats.mergeTimeConversion)
                ),
                false
            )
        }

        if (result is Result.Success) {
            val data = (result.data as WidgetsResponse)?.data
            dataSource.repository.saveToCache(data?.cacheList)
        }

        return result
    }
}
