/*
 * Fetches a tab's raw portfolio response and its style data at the same time, then merges the two
 * into one result. Style ids that the merge could not resolve are fetched once more and merged
 * again. When metrics are available, timing and size figures are tracked as a "style_merge" event.
 */
package stocks.data

import app.evvimex.FireStoreManager
import app.evvimex.ResponseStyleConverter
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import styles.StyleIdCollector

class StockDetailTabFetch(
    val fireStoreManager: FireStoreManager?,
    val stockId: String,
    private val repository: StocksRepository,
    private val tabName: String,
    val styleIds: List<String>
) {
    suspend fun fetch(): Result<*> = coroutineScope {
        val startTime = System.currentTimeMillis()
        // Stays -1 only until the async block finishes; both awaits run before the event is
        // tracked, so the reported value is always measured.
        var beFetch = -1L
        val responseDeferred = async {
            val response = RemoteSource.safeApiCall { repository.apiService.getRawPortfolio(tabName) }
            beFetch = System.currentTimeMillis() - startTime
            response
        }
        val stylesStart = System.currentTimeMillis()
        var styleFetch = -1L
        val stylesDeferred = async {
            val merged = fireStoreManager?.runMerge(styleIds, stockId)
            styleFetch = System.currentTimeMillis() - stylesStart
            merged
        }
        // A null manager or a null merge gives an empty mutable map, so the later putAll still has
        // a map to fill.
        val stylesData = stylesDeferred.await()?.toMutableMap() ?: mutableMapOf()
        val responseResult = responseDeferred.await()
        val collector = StyleIdCollector()

        // The pair's first is the returned result and its second holds optional metrics; the
        // collector records the style ids left unresolved.
        var mergeData = ResponseStyleConverter(collector).convert(stylesData, responseResult)
        // Styles the first merge could not resolve are fetched, then the response is merged again
        if (collector.missingStyleIds().isNotEmpty()) {
            val extraStyles = fireStoreManager?.runMerge(stockId, collector.missingStyleIds(), true)
            if (!extraStyles.isNullOrEmpty()) {
                stylesData.putAll(extraStyles)
            }
            // There is only one retry; ids still missing after this conversion are not fetched
            // again.
            mergeData = ResponseStyleConverter(collector).convert(stylesData, responseResult)
        }
        mergeData.second?.let {
            // The total time covers both fetches and every conversion.
            val totalTime = System.currentTimeMillis() - startTime
            repository.application.trackEvent(
                "style_merge",
                mapOf(
                    "responseTemplate" to "page",
                    "beResponseSize" to it.responseSize,
                    "mergedResponseSize" to it.mergedResponseSize,
                    "responseTime" to totalTime,
                    "page" to "page",
                    "beFetch" to beFetch,
                    "styleFetch" to styleFetch,
                    "merge" to it.mergeTimeTotal,
                    "mergeRaw" to it.mergeTimeRaw,
                    "mergeConversion" to it.mergeTimeConversion
                )
            )
        }
        mergeData.first
    }
}
