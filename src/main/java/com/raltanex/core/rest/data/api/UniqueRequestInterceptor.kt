/*
 * Stamps each outgoing request with a fresh random request id and the device id before passing it
 * down the chain.
 */
package com.raltanex.core.rest.data.api

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Response

@Instrumented
class UniqueRequestInterceptor(
        private val deviceId: String?
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // Request customization: add request headers
        val requestBuilder = original.newBuilder()
        val randomUUID = UUID.randomUUID().toString()
        // header() replaces any existing request-id; without dashes the UUID is 32 hex characters.
        requestBuilder.header("request-id", randomUUID.replace("-","", false))
        // addHeader appends, and a null deviceId still sends an empty device-id.
        requestBuilder.addHeader("device-id",deviceId ?:"")

        return chain.proceed(OkHttp3Instrumentation.build(requestBuilder))
    }
}
