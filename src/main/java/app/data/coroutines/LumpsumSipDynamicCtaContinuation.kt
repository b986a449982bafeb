/*
 * Creates a lumpsum SIP order by posting a caller-built JSON string to a caller-supplied URL, and
 * returns the raw Retrofit response.
 */
package app.data.coroutines

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

public object LumpsumSipDynamicCtaContinuation {
    public suspend operator fun invoke(
        repository: CommonRepository,
        url: String,
        jsonPayload: String
    ): retrofit2.Response<com.raltanex.common.model.sip.LumpsumSipCreateOrderResponse> {
        val apiServices = repository.getInvestmentApi()
        val mediaType = "application/json".toMediaType()
        // The payload is sent as given, and unlike the widget calls, an empty string is not
        // replaced with "{}".
        val body = jsonPayload.toRequestBody(mediaType)
        return apiServices.createLumpsumSipOrder(url, body)
    }
}
