/*
 * Posts the CTA's request data to apiUrl while the style source fetches styles for the given
 * sections, running both concurrently. The styles and the response are then combined by a
 * ResponseStyleConverter backed by a GenericResponseMerger. If the merger still has pending keys
 * after that, the style source is asked to merge those keys, the results are added to the style
 * map, and the conversion runs again. When the conversion returns stats, a "style_merge" event
 * records sizes and timings. The function returns the first element of the conversion pair.
 */
package stocks.data

import app.evvimex.FireStoreManager
import app.evvimex.GenericResponseMerger
import app.evvimex.ResponseStyleConverter
import com.raltanex.common.model.Cta
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun CoroutineScope.dynamicApiCallPost2(
    styleSource: FireStoreManager?,
    endpoint: String,
    repository: StocksRepository,
    apiUrl: String,
    cta: Cta,
    sections: List<String>
): Result<Any> {
    val startTime = System.currentTimeMillis()
    // Stays -1 until the API coroutine finishes; it is read only after apiResponse.await(), so the
    // tracked value is the measured fetch time.
    var beFetchTimer = -1L
    val apiResponse = async {
        val response = RemoteSource.safeApiCall {
            // If request or data is null, Kotlin's toString() gives the text "null", and that is
            // what gets posted.
            val json = cta.request?.data.toString()
            val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
            repository.apiService.postPortfolioUpdate(url = apiUrl, body = requestBody)
        }
        beFetchTimer = System.currentTimeMillis() - startTime
        return@async response
    }

    val firestoreTimer = System.currentTimeMillis()
    var styleFetchTimer = -1L

    val firestoreDeferred = async {
        // A null styleSource gives null here, which the fallback below turns into an empty map.
        val styles = styleSource?.fetchStyles(sections, endpoint)
        styleFetchTimer = System.currentTimeMillis() - firestoreTimer
        return@async styles
    }

    // Kept mutable because any styles fetched for pending keys are added to it with putAll.
    val firestoreData =
        firestoreDeferred.await()?.toMutableMap() ?: mutableMapOf()

    val response = apiResponse.await()

    val responseMerger = GenericResponseMerger()

    val styleConverter = ResponseStyleConverter(responseMerger)

    val responseMergerData = styleConverter.convert(firestoreData, response).let { responseConverter ->
        if (responseMerger.getPendingKeys().isNotEmpty()) {
            val styleMap = styleSource?.runMerge(endpoint, responseMerger.getPendingKeys(), true)
            if (!styleMap.isNullOrEmpty()) {
                firestoreData.putAll(styleMap)
            }
            // Converts again with a fresh converter once the extra styles are merged in
            ResponseStyleConverter(responseMerger).convert(firestoreData, response)
        } else {
            responseConverter
        }
    }

    // When the conversion returns no stats, no tracking event is sent.
    responseMergerData.second?.let {
        repository.application.trackEventWithDefaults(
            eventName = "style_merge",
            params = mapOf(
                "responseTemplate" to "page",
                "beResponseSize" to it.responseSize,
                "mergedResponseSize" to it.mergedResponseSize,
                "responseTime" to (System.currentTimeMillis() - startTime),
                "page" to "commonApi",
                "beFetch" to beFetchTimer,
                "styleFetch" to styleFetchTimer,
                "merge" to it.mergeTimeTotal,
                "mergeRaw" to it.mergeTimeRaw,
                "mergeConversion" to it.mergeTimeConversion
            )
        )
    }

    return responseMergerData.first
}
