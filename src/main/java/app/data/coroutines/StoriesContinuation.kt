/*
 * The two async blocks run in the caller's scope and write beFetchTime and styleFetchTime, which
 * are read only after both deferreds have been awaited. Styles are awaited before the backend
 * response. One StoryDataParser instance is passed to both converters, so the missing-style keys
 * it reports decide whether the refetch and second conversion happen.
 */
package app.data.coroutines

import app.evvimex.FireStoreManager
import app.evvimex.ResponseStyleConverter
import app.evvimex.StoryDataParser
import com.raltanex.common.story.model.StoryData
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Coroutine body of CommonRepository.getStories.
 *
 * The class performs:
 *   1. parallel `async` fetch of the BE response and the style metadata
 *   2. merge of the BE response with the fetched styles
 *   3. a second style fetch and merge when the parser reports style keys
 *   4. analytics tracking of the merge timings
 * and returns the converted [Result].
 */
class StoriesContinuation(
    private val styleSource: FireStoreManager?,
    private val repository: CommonRepository,
    private val storyKey: String,
    private val headers: Map<String, String>,
    private val styleIds: List<String>,
) {
    suspend fun invoke(scope: CoroutineScope): Result<StoryData> {
        val beFetchStart = System.currentTimeMillis()
        // Starts at -1 and is overwritten with elapsed milliseconds inside the async block, which
        // has finished before the value is logged.
        var beFetchTime = -1L
        val beResponseDeferred = scope.async {
            val result = RemoteSource.safeApiCall {
                CommonRepository.getInvestmentApi(repository).getJsonWithParams(storyKey, headers)
            }
            beFetchTime = System.currentTimeMillis() - beFetchStart
            result
        }

        val styleFetchStart = System.currentTimeMillis()
        var styleFetchTime = -1L
        val styleDeferred = scope.async {
            // With a null styleSource this yields null, and the merge below starts from an empty
            // LinkedHashMap.
            val styles = styleSource?.runMerge(styleIds)
            styleFetchTime = System.currentTimeMillis() - styleFetchStart
            styles
        }

        val mFSStyles = styleDeferred.await()
        // Copied into a mutable map so that styles from the refetch can be added before
        // reconverting.
        val styleMap = mFSStyles?.toMutableMap() ?: LinkedHashMap()
        val responseResult = beResponseDeferred.await()

        val parser = StoryDataParser()
        val converter = ResponseStyleConverter(parser)
        var convertedResult = converter.convert(styleMap, responseResult)
        // missingStyles is read from the same parser that the first converter used.
        if (!parser.missingStyles.value.getStyleKeys().isEmpty()) {
            val additionalStyleMap = styleSource
                ?.runMerge(parser.missingStyles.value.getStyleKeys(), forceRefresh = true)
            if (additionalStyleMap != null && additionalStyleMap.isNotEmpty()) {
                styleMap.putAll(additionalStyleMap)
            }
            // The reconversion reuses the original response and parser. If the refetch returned
            // null or nothing, it runs on the unchanged map.
            convertedResult = ResponseStyleConverter(parser).convert(styleMap, responseResult)
        }

        // first is the Result returned to the caller, and second is the StoryData whose sizes and
        // timings are logged.
        val finalResult = convertedResult.first
        val storyData = convertedResult.second
        // The style_merge event is sent only when conversion produced StoryData, and finalResult
        // is returned either way.
        if (storyData != null) {
            // Measured from the backend fetch start, so it spans both fetches, both merges and any
            // refetch. For example, a start at 1000 ms and a current time of 1450 ms give 450.
            val responseTime = System.currentTimeMillis() - beFetchStart
            BaseApplication.trackEventWithDefaults(
                repository.application,
                "style_merge",
                mapOf(
                    "responseTemplate" to "page",
                    "beResponseSize" to storyData.responseSize,
                    "mergedResponseSize" to storyData.mergedResponseSize,
                    "responseTime" to responseTime,
                    "page" to "storyL1",
                    "beFetch" to beFetchTime,
                    "styleFetch" to styleFetchTime,
                    "merge" to storyData.mergeTimeTotal,
                    "mergeRaw" to storyData.mergeTimeRaw,
                    "mergeConversion" to storyData.mergeTimeConversion
                ),
                false
            )
        }
        return finalResult
    }
}
