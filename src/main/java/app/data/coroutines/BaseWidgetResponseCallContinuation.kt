/*
 * Sends a widget request to a caller-supplied URL through the investment API. Any method other
 * than GET posts a JSON body, while GET sends the query map.
 */
package app.data.coroutines

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

public object baseWidgetResponseCall {
    public suspend operator fun invoke(
        method: String,
        repository: CommonRepository,
        url: String,
        queryParams: Map<String, Any>?,
        bodyPayload: String?
    ): ApiResult? {
        if (!method.equals("GET", ignoreCase = true)) {
            // A null or empty payload is sent as an empty JSON object, so "" becomes "{}".
            val jsonBody = if (bodyPayload.isNullOrEmpty()) "{}" else bodyPayload
            val myInvestmentApi = repository.getInvestmentApi()
            val mediaType = "application/json".toMediaType()
            return myInvestmentApi.postWidgets(url, jsonBody.toRequestBody(mediaType))
        }
        val myInvestmentApi = repository.getInvestmentApi()
        // A null map becomes an empty one, so GET then sends no query parameters.
        val params = queryParams ?: java.util.LinkedHashMap()
        return myInvestmentApi.getWidgets(url, params)
    }
}
