/*
 * OkHttp interceptor that rewrites each outgoing request's URL from a per-host replacement table
 * in ApiGatewayConfig before passing the request down the chain. intercept takes the request's
 * full URL and bare host, replaceUrl picks the rewrite, and the rebuilt request goes through New
 * Relic's OkHttp3Instrumentation.build so the call stays instrumented. A null config or empty
 * table sends the URL through unchanged.
 */
package com.raltanex.core.rest.data.api

import com.raltanex.core.rest.data.model.ApiGatewayConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

@Instrumented
class ApiGatewayInterceptor(private val apiGatewayConfig: ApiGatewayConfig?) : Interceptor {
    private fun replaceUrl(
        replacementMap: Map<String, Map<String, String>>?,
        url: String,
        ignoredUrls: List<String>?,
        host: String
    ): String {
        if (replacementMap == null || replacementMap.isEmpty()) {
            return url
        }
        // URLs matching an ignored entry are passed through unchanged
        val matchedIgnoredUrl = ignoredUrls?.firstOrNull { url.contains(it) }
        // firstOrNull stops at the first entry the URL contains, so an empty entry listed first
        // matches every URL and, failing isNotEmpty, lets rewriting continue.
        if (matchedIgnoredUrl != null && matchedIgnoredUrl.isNotEmpty()) {
            return url
        }
        // Keys are compared with the bare host only, so a key written with a scheme or port never
        // matches.
        val hostReplacements = replacementMap[host]
        if (hostReplacements == null) {
            return url
        }
        for ((target, replacement) in hostReplacements) {
            if (url.contains(target)) {
                return url.replace(target, replacement)
            }
        }
        return url
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        return chain.proceed(
            OkHttp3Instrumentation.build(
                request.newBuilder().url(
                    replaceUrl(
                        apiGatewayConfig?.replacementMap,
                        request.url.toString(),
                        apiGatewayConfig?.ignoredUrls,
                        request.url.host
                    )
                )
            )
        )
    }
}
