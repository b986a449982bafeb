/*
 * Deletes a portfolio item through the API while style data loads at the same time, then merges
 * the styles into the response. Keys that stay unresolved trigger one more style fetch and a
 * repeat merge with the same merger. Phase timings are sent to analytics only when merge stats
 * exist.
 */
package stocks.data

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import app.evvimex.FireStoreManager
import app.evvimex.GenericResponseMerger
import app.evvimex.ResponseStyleConverter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.deleteDynamicApiCall(
    repo: FireStoreManager?,
    stocksRepository: StocksRepository,
    dynamicApiCall: String,
    instructionType: String,
    mergerKeys: List<String>,
): Result<Any> {
    val startTime = System.currentTimeMillis()
    // Stays -1 until the API coroutine finishes. Both timings are read only after their coroutines
    // have been awaited.
    var apiTime = -1L
    val responseDeferred = async {
        RemoteSource.safeApiCall {
            stocksRepository.apiService.deletePortfolioItem(instructionType)
        }.also {
            apiTime = System.currentTimeMillis() - startTime
        }
    }
    var dbTime = -1L
    val styleStartTime = System.currentTimeMillis()
    // Styles are fetched while the API call is still running.
    val styles = async {
        // If the repo or its result is null, styles becomes an empty mutable map, so the later
        // putAll still works.
        repo?.runMerge(mergerKeys, dynamicApiCall).also {
            dbTime = System.currentTimeMillis() - styleStartTime
        }
    }.await()?.toMutableMap() ?: mutableMapOf()

    val response = responseDeferred.await()

    val merger = GenericResponseMerger()
    // convert returns a pair: first the merged result, then the merge stats, which may be null.
    var converted = ResponseStyleConverter(merger).convert(styles, response)

    // Keys the first merge could not resolve are fetched once more and merged again.
    val abPendingMergeKeys = merger.getPendingKeys()
    if (abPendingMergeKeys.isNotEmpty()) {
        val dbPages2 = repo?.runMerge(dynamicApiCall, abPendingMergeKeys, true)
        // Null or empty results are skipped, but the merge below still reruns, so the pending keys
        // get a second pass.
        if (dbPages2 != null && dbPages2.isNotEmpty())
            styles.putAll(dbPages2)
        converted = ResponseStyleConverter(merger).convert(styles, response)
    }

    val mergerStats = converted.second
    val result = converted.first
    // The result is returned even when the stats are null; only the analytics event is skipped.
    if (mergerStats != null) {
        val responseTime = System.currentTimeMillis() - startTime
        stocksRepository.application.trackEventWithDefaults(
            "style_merge",
            mapOf(
                "responseTemplate" to "page",
                "beResponseSize" to mergerStats.responseSize,
                "mergedResponseSize" to mergerStats.mergedResponseSize,
                "responseTime" to responseTime,
                "page" to "commonApi",
                "beFetch" to apiTime,
                "styleFetch" to dbTime,
                "merge" to mergerStats.mergeTimeTotal,
                "mergeRaw" to mergerStats.mergeTimeRaw,
                "mergeConversion" to mergerStats.mergeTimeConversion
            ),
            false
        )
    }
    return result
}
