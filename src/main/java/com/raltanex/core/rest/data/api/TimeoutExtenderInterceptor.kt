/*
 * Sets per-request OkHttp connect, read and write timeouts, in seconds, from a configuration map
 * keyed by host label, or else from a TIMEOUT request header, and tags I/O failures for retry
 * handling. intercept first asks findTimeoutForRequest, which walks global, host, exact-path and
 * wildcard-path entries for the request's HTTP method. If that yields nothing it uses the header,
 * and otherwise the request passes unchanged. Failures matching a configured pattern, and socket
 * timeouts, are rethrown as CaptureIoException carrying a JSON TimeoutErrorObject after a ##
 * separator.
 */
package com.raltanex.core.rest.data.api

import app.common.format.parseIntOrDefault
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.model.ApiTimeoutValues
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import crash.CrashReporter
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@Instrumented
class TimeoutExtenderInterceptor(
    private val config: Map<String, ApiTimeoutValues?>?
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // Check for timeout headers
        val timeoutHeaderValue = originalRequest.headers["TIMEOUT"]
        // A lookup error is reported to the crash reporter and treated as no config, so it does
        // not fail the request; a null or empty map skips the lookup.
        val apiTimeOutValues: ApiTimeoutValues? = if(!config.isNullOrEmpty()) {
            try {
                findTimeoutForRequest(config,originalRequest)
            }catch (e: Exception) {
                val errorMessage = "TimeoutExtenderInterceptor logical exception\nRequest - $originalRequest Exception - $e"
                CrashReporter.getInstance().recordException(IllegalArgumentException(errorMessage))
                null
            }
        }else {
            null
        }

        // -1 means no header timeout; parseIntOrDefault is given -1 as its default argument.
        var timeout = -1

        if (!timeoutHeaderValue.isNullOrBlank()) {
            timeout = parseIntOrDefault(-1, timeoutHeaderValue)
        }

        try {
            // Config values take precedence: the header timeout is used only when
            // findTimeoutForRequest returns null.
            return when {
                apiTimeOutValues != null -> {
                    // Only limits present in the entry are changed, and the others keep the
                    // client's values; each timeout call returns a new chain, hence the
                    // reassignment.
                    var currentWorkingChain = chain
                    apiTimeOutValues.connect?.let {
                        currentWorkingChain = currentWorkingChain.connectTimeout(it, TimeUnit.SECONDS)
                    }
                    apiTimeOutValues.read?.let {
                        currentWorkingChain = currentWorkingChain.readTimeout(it, TimeUnit.SECONDS)
                    }
                    apiTimeOutValues.write?.let {
                        currentWorkingChain = currentWorkingChain.writeTimeout(it, TimeUnit.SECONDS)
                    }
                    currentWorkingChain.proceed(OkHttp3Instrumentation.build(originalRequest.newBuilder()))
                }
                timeout != -1 -> {
                    val builder = originalRequest.newBuilder()
                            .apply {
                                // remove the header after it is read
                                removeHeader("TIMEOUT")
                            }

                    // One header value sets all three limits, e.g. TIMEOUT: 30 gives 30 seconds
                    // for connect, read and write.
                    chain
                            .connectTimeout(timeout, TimeUnit.SECONDS)
                            .readTimeout(timeout, TimeUnit.SECONDS)
                            .writeTimeout(timeout, TimeUnit.SECONDS)
                            .proceed(OkHttp3Instrumentation.build(builder))
                }
                else -> {
                    // pass the request untouched, if no timeout was supplied
                    chain.proceed(originalRequest)
                }
            }
        }catch (e: Exception) {
            // The patterns in config["retryForIoErrors"].list are matched as substrings of
            // e.toString(); a match is flagged overrideRetry=true, while an unmatched socket
            // timeout gets an empty match and false.
            if (e is IOException) {
                val actualCause = e.toString()
                val matchedCircuitBreakerPattern = config?.get("retryForIoErrors")?.list?.find { actualCause.contains(it) }
                if(matchedCircuitBreakerPattern!= null) {
                    throw CaptureIoException(e.message + "##" + BaseApplication.jsonSerializerHolder.jsonParser.toJson(
                            TimeoutErrorObject(originalRequest.url.toString(),matchedCircuitBreakerPattern,actualCause,true))
                            , e.cause)

                } else if (e is SocketTimeoutException) {
                    throw CaptureIoException(e.message + "##" + BaseApplication.jsonSerializerHolder.jsonParser.toJson(
                            TimeoutErrorObject(originalRequest.url.toString(),"",e.toString()))
                            , e.cause)
                }
            }
            // Re-throw the exception if it's not an IOException or no error pattern matched
            throw e
        }
    }

    // Finds the timeout configured for the request's host, path and method
    private fun findTimeoutForRequest(
        config: Map<String, ApiTimeoutValues?>?,
        request: Request
    ): ApiTimeoutValues? {

        // Global timeout check
        val globalTimeout: ApiTimeoutValues? = config?.get("global")?.timeout?.method?.get(request.method)
        // Precedence, lowest first: global entry for the method, host entry for the method, then a
        // path entry for the method.
        var methodTimeout = globalTimeout

        // Only the first host label is the key, e.g. api.example.com gives api.
        var host = request.url.host.split(".").getOrNull(0)
        var encodedPath = request.url.encodedPath
        // Splitting keeps a leading empty segment, so /orders/v1/items gives ["", "orders", "v1",
        // "items"].
        val path = encodedPath.split("/")

        val currentHost = host
        val matchedKey = config?.get("dropReplacementUrl")?.list?.find {
            currentHost != null && currentHost.contains(it)
        }
        // If the host contains a dropReplacementUrl entry, the first path segment becomes the host
        // key and leaves the path: /orders/v1/items gives host orders and path /v1/items.
        if (matchedKey != null) {
            // The first path segment takes the place of the host
            encodedPath = "/" + path.takeLast(path.size - 2).joinToString("/")
            host = path.getOrNull(1) ?: return methodTimeout
        }
        val matchedValue = config?.get(host.toString())
        if (host == null || matchedValue == null) {
            return methodTimeout
        }
        matchedValue.timeout?.method?.get(request.method)?.let {
            methodTimeout = it
        }
        val paths = matchedValue.paths ?: return methodTimeout
        val pathTimeout = paths[encodedPath]
        // An exact path entry without this method falls back to the host or global value, not to
        // the wildcard entry.
        return if (pathTimeout != null) {
            pathTimeout.method?.get(request.method) ?: methodTimeout
        } else {
            paths["${encodedPath.split("/").join(1)}/*"]?.method?.get(request.method) ?: methodTimeout
        }
    }

    private fun List<String>.join(till: Int): String {
        val truncatedList = this.take(this.size - till)  // Drop the last `till` elements
        val modifiedPath = truncatedList.joinToString("/")   // Join remaining elements
        return modifiedPath
    }
}
