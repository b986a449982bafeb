/*
 * Loads a widget page's data and its styles at the same time, merges the styles into the response,
 * and reports timing metrics. The data request runs through RemoteSource.safeApiCall with the page
 * config's retry setting. It sends serialized cache data as a query parameter and uses POST or GET
 * as the config says. If conversion collects style ids, those styles are merged in and conversion
 * runs again.
 */
package stocks.data

import app.evvimex.FireStoreManager
import app.evvimex.ResponseStyleConverter
import com.raltanex.common.model.widget.WidgetPageConfigUrl
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import styleids.StyleIdCollector
import app.ui.isNotNullOrBlank

class StockDetailCommonDataFetch(
  private val fireStoreManager: FireStoreManager?, private val pageConfig: WidgetPageConfigUrl,
  private val repository: StocksRepository, private val cacheParams: Map<String, String>,
  private val styleIds: MutableList<String>?
) {

  suspend fun fetch(coroutineScope: CoroutineScope): Result<*> {
    val startTime = System.currentTimeMillis()
    var beFetchTime = -1L
    // Both async blocks start before either is awaited, so the data call and the style fetch
    // overlap, and each timing counts from its own start.
    val responseDeferred = coroutineScope.async {
      val result = RemoteSource.safeApiCall(pageConfig.retryApiRequest) {
        val requestMethod = pageConfig.requestMethod
        val endpoint = pageConfig.endpoint ?: ""
        val requestDataIdentifier = pageConfig.requestDataIdentifier
        val cacheId = cacheParams["cacheId"] ?: ""
        // When cacheId fails isNotNullOrBlank, the lookup keys on requestDataIdentifier instead,
        // and a null or blank identifier leaves cacheRequest null.
        val cacheRequest = if (!cacheId.isNotNullOrBlank()) {
          requestDataIdentifier?.let {
            if (!it.isBlank()) repository.getCacheDataForKey(
              it,
              20
            )
            else null
          }
        } else {
          repository.getCacheDataForKey(
            cacheId,
            20
          )
        }
        // A null serialization result or any exception falls back to an empty JSON object, so the
        // cacheData parameter is always sent.
        val formattedCacheRequest = try {
          BaseApplication.jsonParser().toJson(cacheRequest) ?: "{}"
        } catch (e: Exception) {
          "{}"
        }
        val queryMap = hashMapOf("cacheData" to formattedCacheRequest)
        // The method match ignores case, and anything other than post, including null, takes the
        // GET branch. The POST body is empty, so all request data travels in cacheParams and the
        // query map.
        if (requestMethod.equals("post", true)) {
          val body = "".toRequestBody("application/json".toMediaTypeOrNull())
          repository.apiService.postPortfolioRaw(endpoint, body, cacheParams, queryMap)
        } else{
          repository.apiService.getPortfolioWithParams(endpoint, cacheParams, queryMap)
        }
      }
      beFetchTime = System.currentTimeMillis() - startTime
      result
    }


    val stylesFetchStartTime = System.currentTimeMillis()
    var styleFetchTime = -1L
    val stylesResponseDeferred = coroutineScope.async {
      val result = fireStoreManager?.fetchStyles(styleIds, pageConfig.pageName)
      styleFetchTime = System.currentTimeMillis() - stylesFetchStartTime
      result
    }

    val stylesMap = stylesResponseDeferred.await()
    // The styles are copied into a mutable map so that styles from the second fetch can be added.
    // A null manager or a null fetch result gives an empty map.
    val styleMap = stylesMap?.toMutableMap() ?: mutableMapOf()
    val result = responseDeferred.await()
    val styleIdCollector = StyleIdCollector()
    val responseStyleConverter = ResponseStyleConverter(styleIdCollector)
    var conversionResult = responseStyleConverter.convert(styleMap, result)
    // Styles referenced by the response but missing from the first fetch are fetched, then the response is converted again
    if (styleIdCollector.collectedIds().isNotEmpty()) {
      val keysToFetch = styleIdCollector.collectedIds()
      val newStyleFetchResult =
        fireStoreManager?.runMerge(pageConfig.pageName, keysToFetch, true)
      // putAll overwrites any style already stored under the same key.
      if (!newStyleFetchResult.isNullOrEmpty())
        styleMap.putAll(newStyleFetchResult)
      conversionResult = ResponseStyleConverter(styleIdCollector).convert(styleMap, result)
    }
    val finalMergerData = conversionResult.second
    val finalResult = conversionResult.first
    // Tracking happens only when the converter returns merge metrics, and totalTime includes any
    // second style fetch.
    finalMergerData?.let {
      val totalTime = System.currentTimeMillis() - startTime
      repository.application.trackEventWithDefaults(
        "style_merge", mapOf(
          "responseTemplate" to "page",
          "beResponseSize" to it.responseSize, "mergedResponseSize" to it.mergedResponseSize, "responseTime" to totalTime,
          "page" to "page",
          "beFetch" to beFetchTime, "styleFetch" to styleFetchTime, "merge" to it.mergeTimeTotal,
          "mergeRaw" to it.mergeTimeRaw, "mergeConversion" to it.mergeTimeConversion
        )
      )
    }

    return finalResult
  }
}
