/*
 * Fetches JSON via getPortfolioJson and styles from FireStoreManager concurrently, merges them
 * with ResponseStyleConverter, re-fetches styles still pending, then tracks a style_merge timing
 * event. Both fetches are async children of the receiver CoroutineScope, so invoke runs inside
 * one, such as coroutineScope { }.
 */
package stocks.data

import app.evvimex.FireStoreManager
import app.evvimex.GenericResponseMerger
import app.evvimex.ResponseStyleConverter
import app.evvimex.ResponseTemplates
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class MakeDynamicApiCallGet(
    private val responseMerger: FireStoreManager? = null,
    private val requestId: String,
    private val repository: StocksRepository,
    private val url: String,
    private val styleKeys: List<String>,
) {
    suspend operator fun CoroutineScope.invoke(): Result<Any> {
        val t0 = System.currentTimeMillis()
        // -1 means not measured; both are set inside the async blocks and read after both awaits.
        var beFetchMs = -1L
        var styleFetchMs = -1L

        // beFetchMs counts from t0, so it includes any delay before this coroutine starts.
        val bResponseDeferred = async {
            val res = RemoteSource.safeApiCall {
                repository.apiService.getPortfolioJson(url)
            }
            beFetchMs = System.currentTimeMillis() - t0
            res
        }

        val stylesStart = System.currentTimeMillis()
        val fResponseDeferred = async {
            val styles = responseMerger?.fetchStyles(styleKeys, requestId)
            styleFetchMs = System.currentTimeMillis() - stylesStart
            styles
        }

        // A missing manager or null styles gives an empty map, kept mutable for retry styles.
        var mappedResponse = fResponseDeferred.await()?.toMutableMap() ?: mutableMapOf()
        val result = bResponseDeferred.await()
        
        val genericResponseMerger = GenericResponseMerger()
        var mergeResult = ResponseStyleConverter(genericResponseMerger).convert(mappedResponse, result)

        // Fetch the styles still missing afresh and merge again with the same merger.
        if (genericResponseMerger.getPendingKeys().isNotEmpty()) {
            // With no manager retryStyles is null, and the second convert sees the unchanged map.
            val retryStyles = responseMerger?.runMerge(requestId, genericResponseMerger.getPendingKeys(), true)
            if (!retryStyles.isNullOrEmpty()) {
                mappedResponse.putAll(retryStyles)
            }
            // Runs even if the retry added nothing; putAll lets retried styles replace same-keyed
            // ones.
            mergeResult = ResponseStyleConverter(genericResponseMerger).convert(mappedResponse, result)
        }

        val t1 = System.currentTimeMillis()
        // Stats come from the last convert only, and null stats send no event; responseTime spans
        // fetches and merges, e.g. t0 1000 and t1 1450 give 450.
        mergeResult.second?.let { mergeStats ->
            repository.application.trackEventWithDefaults(
                "style_merge",
                hashMapOf(
                    "responseTemplate" to ResponseTemplates.Page.instance,
                    "beResponseSize" to mergeStats.responseSize,
                    "mergedResponseSize" to mergeStats.mergedResponseSize,
                    "responseTime" to (t1 - t0),
                    "page" to "commonApi",
                    "beFetch" to beFetchMs,
                    "styleFetch" to styleFetchMs,
                    "merge" to mergeStats.mergeTimeTotal,
                    "mergeRaw" to mergeStats.mergeTimeRaw,
                    "mergeConversion" to mergeStats.mergeTimeConversion
                )
            )
        }

        return mergeResult.first
    }
}
