package app.data.coroutines

import app.evvimex.ExploreDataMerger
import app.evvimex.FireStoreManager
import app.evvimex.ResponseStyleConverter
import com.raltanex.common.indwidget.ralvitia.model.ExploreData
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Fetches the raw response from [url] and the styles for [styleKeys] in parallel,
 * merges them client-side and returns the merged response.
 *
 * Style keys that the first merge still misses are fetched once more and the
 * response is merged again. Sizes and timings of the merge are tracked as an
 * analytics event.
 */
suspend fun CommonRepository.fetchInvestmentDataAnalysisForStockItemRaw(
    fireStoreManager: FireStoreManager?,
    stockId: String,
    url: String,
    styleKeys: List<String>
): Result<ExploreData>? = coroutineScope {
    // Also the start point for the total time in the event; -1 marks a timing not yet set.
    val beStartTime = System.currentTimeMillis()
    var beFetchTime = -1L

    // Kick off the remote-service call and the styles call in parallel so
    // neither ever waits on the other needlessly.
    val jsonResponseDeferred = async {
        val result = RemoteSource.safeApiCall { commonService.getJsonResponse(url) }
        beFetchTime = System.currentTimeMillis() - beStartTime
        result
    }
    val styleStartTime = System.currentTimeMillis()
    var styleFetchTime = -1L
    val styleResultDeferred = async {
        // With no fireStoreManager this yields null, and the merge runs with an empty style map.
        val result = fireStoreManager?.runMerge(styleKeys, stockId)
        styleFetchTime = System.currentTimeMillis() - styleStartTime
        result
    }

    // A mutable copy is needed so styles found later can be added.
    val finalStylesMap = styleResultDeferred.await()?.toMutableMap() ?: mutableMapOf()
    val initialJsonResponse = jsonResponseDeferred.await()

    val exploreDataMerger = ExploreDataMerger()
    // The same merger is used again because this convert leaves the unresolved style keys in its
    // cache.
    val beforeMerge = ResponseStyleConverter(exploreDataMerger).convert(finalStylesMap, initialJsonResponse)
    // Style keys the first merge could not resolve are fetched separately,
    // added to the styles and the response is merged again.
    val result = if (exploreDataMerger.cacheLazy.value.getStyleKeys().isNotEmpty()) {
        // Missing styles are fetched only once. An empty result counts as none.
        val extraStylesMap = fireStoreManager
            ?.runMerge(stockId, exploreDataMerger.cacheLazy.value.getStyleKeys(), true)
            ?.takeIf { it.isNotEmpty() }
        if (extraStylesMap != null) finalStylesMap.putAll(extraStylesMap)
        // This merges again from the original response, not from the first merge's output.
        ResponseStyleConverter(exploreDataMerger).convert(finalStylesMap, initialJsonResponse)
    } else beforeMerge
    val (jsonResponse, mergeData) = result

    // The event is sent only when the merge returned data. The total time includes any second
    // fetch.
    if (mergeData != null) {
        val totalTimeTaken = System.currentTimeMillis() - beStartTime
        application.trackEventWithDefaults(
            "style_merge",
            mapOf(
                "responseTemplate" to "commonApi",
                "beResponseSize" to mergeData.responseSize,
                "mergedResponseSize" to mergeData.mergedResponseSize,
                "responseTime" to totalTimeTaken,
                "page" to "commonApi",
                "beFetch" to beFetchTime,
                "styleFetch" to styleFetchTime,
                "merge" to mergeData.mergeTimeTotal,
                "mergeRaw" to mergeData.mergeTimeRaw,
                "mergeConversion" to mergeData.mergeTimeConversion
            )
        )

    }
    jsonResponse
}
