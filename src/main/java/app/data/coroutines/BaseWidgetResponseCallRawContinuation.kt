/*
 * Uses the same GET-or-POST branching as baseWidgetResponseCall, but routes to the investment
 * API's raw JSON calls, postRequestJson and getJsonWithMap.
 */
package app.data.coroutines

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

public object baseWidgetResponseCallRaw {
    public suspend operator fun invoke(
        method: String,
        repository: CommonRepository,
        url: String,
        queryParams: Map<String, Any>?,
        bodyPayload: String?
    ): ApiResult? {
        // The comparison ignores case, so "get" also takes the GET branch, and PUT, DELETE or any
        // other value posts.
        if (!method.equals("GET", ignoreCase = true)) {
            val jsonBody = if (bodyPayload.isNullOrEmpty()) "{}" else bodyPayload
            val myInvestmentApi = repository.getInvestmentApi()
            val mediaType = "application/json".toMediaType()
            return myInvestmentApi.postRequestJson(url, jsonBody.toRequestBody(mediaType))
        }
        val myInvestmentApi = repository.getInvestmentApi()
        // A null map is replaced by an empty LinkedHashMap.
        val params = queryParams ?: java.util.LinkedHashMap()
        return myInvestmentApi.getJsonWithMap(url, params)
    }
}
