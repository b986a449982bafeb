/*
 * Records timing and outcome data for an OkHttp call and reports it as an analytics event once the
 * call ends. Each EventListener callback appends an EventMetric (event name plus milliseconds
 * since callStart) to eventMetrics, and some callbacks also capture request and response details
 * into mutable fields. When callEnd or callFailed arrives, consumeEvent builds one property map
 * from those fields, the phase durations derived from eventMetrics, and the response headers with
 * sensitive ones left out. It always sends that map as "api_breakup", and sends it as
 * "platform_api_breakup" only when the Mixpanel config allows it.
 */
package com.raltanex.core.rest.data.api

import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.MixpanelAnalyticsConfig
import com.raltanex.core.rest.data.model.ApiGatewayConfig
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

/**
 * The fields hold the state of one call. callStart resets startTime and the request fields, but
 * eventMetrics and the response fields are never cleared.
 */
class ApiRequestEventListener(
    private val context: BaseApplication,
    private val apiGatewayConfig: ApiGatewayConfig? = null,
    private val analyticsMixpanelConfig: MixpanelAnalyticsConfig? = null
) : EventListener() {

    /**
     * Set at construction and reset in callStart, so every EventMetric timestamp is an offset in
     * milliseconds from the start of the call, not wall-clock time.
     */
    private var startTime = System.currentTimeMillis()

    private var requestBodyLength: Long? = null
    private var method: String? = null
    private var encodedPath: String? = null
    private var host: String? = null
    private var responseBodyLength: Long? = null
    private var wasCallSuccessful: Boolean = false
    private var wasCancelled: Boolean? = null
    private var statusCode: Int? = null
    private var isAuthTokenPresent: Boolean? = null
    private var errorMessage: String? = null
    private var protocol: String? = null
    private var handshakeVersion: String? = null
    private var servedFromCache: Boolean? = null
    private var requestId: String? = null
    private var traceId: String? = null
    private var responseHeaders: Headers? = null
    /**
     * Resolved only on the first report. getSystemService can return null, hence the safe call
     * where it is used.
     */
    private val connectivityManager by lazy {
        context.getSystemService(ConnectivityManager::class.java)
    }
    /**
     * Kept in arrival order. The duration helpers search it for the last match of each event name,
     * and getRawEventLogs prints it in this order.
     */
    private val eventMetrics = mutableListOf<EventMetric>()

    override fun callStart(call: Call) {
        startTime = System.currentTimeMillis()
        host = call.request().url.host
        encodedPath = call.request().url.encodedPath
        method = call.request().method
        // OkHttp's RequestBody reports -1 when the length is unknown, and a request with no body
        // leaves this null.
        requestBodyLength = call.request().body?.contentLength()
        consumeEvent(CALL_START, call.request().url.toString())
    }

    override fun callEnd(call: Call) {
        consumeEvent(CALL_END, call.request().url.toString())
    }

    override fun dnsStart(call: Call, domainName: String) {
        consumeEvent(DNS_START, call.request().url.toString())
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        consumeEvent(DNS_END, call.request().url.toString())
    }

    override fun proxySelectStart(call: Call, url: HttpUrl) {
        consumeEvent(PROXY_SELECT_START, call.request().url.toString())
    }

    override fun proxySelectEnd(call: Call, url: HttpUrl, proxies: List<Proxy>) {
        consumeEvent(PROXY_SELECT_END, call.request().url.toString())
    }

    override fun requestBodyStart(call: Call) {
        consumeEvent(REQUEST_BODY_START, call.request().url.toString())
    }

    override fun requestHeadersStart(call: Call) {
        consumeEvent(REQUEST_HEADERS_START, call.request().url.toString())
    }

    override fun requestHeadersEnd(call: Call, request: Request) {
        val headers = request.headers
        // OkHttp header lookups ignore case, so any capitalisation of these names matches.
        this.requestId = headers["request-id"]
        this.traceId = headers["X-Amzn-Trace-Id"]
        // False when the Authorization header is missing (null == false fails) or present but
        // empty, and true only for a non-empty value.
        isAuthTokenPresent = headers["Authorization"]?.isEmpty() == false
        consumeEvent(REQUEST_HEADERS_END, call.request().url.toString())
    }

    override fun requestBodyEnd(call: Call, byteCount: Long) {
        consumeEvent(REQUEST_BODY_END, call.request().url.toString())
    }

    override fun requestFailed(call: Call, ioe: IOException) {
        consumeEvent(REQUEST_FAILED, call.request().url.toString())
    }

    override fun responseHeadersStart(call: Call) {
        consumeEvent(RESPONSE_HEADERS_START, call.request().url.toString())
    }

    /**
     * Marks the call successful as soon as any response headers arrive, whatever the status code.
     * A 500 response is therefore reported with success true.
     */
    override fun responseHeadersEnd(call: Call, response: Response) {
        protocol = response.protocol.name
        statusCode = response.code
        wasCallSuccessful = true
        responseHeaders = response.headers
        consumeEvent(RESPONSE_HEADERS_END, call.request().url.toString())
    }

    override fun responseBodyStart(call: Call) {
        consumeEvent(RESPONSE_BODY_START, call.request().url.toString())
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        // byteCount is the number of body bytes OkHttp read, which may differ from any
        // Content-Length header.
        responseBodyLength = byteCount
        consumeEvent(RESPONSE_BODY_END, call.request().url.toString())
    }

    override fun responseFailed(call: Call, ioe: IOException) {
        consumeEvent(RESPONSE_FAILED, call.request().url.toString())
    }

    override fun connectionAcquired(call: Call, connection: Connection) {
        // Plain HTTP connections have no handshake, so this stays null and is left out of the
        // report.
        handshakeVersion = connection.handshake()?.tlsVersion?.javaName
        consumeEvent(CONNECTION_ACQUIRED, call.request().url.toString())
    }

    override fun connectionReleased(call: Call, connection: Connection) {
        consumeEvent(CONNECTION_RELEASED, call.request().url.toString())
    }

    override fun secureConnectStart(call: Call) {
        consumeEvent(SECURE_CONNECT_START, call.request().url.toString())
    }

    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        consumeEvent(SECURE_CONNECT_END, call.request().url.toString())
    }

    override fun connectStart(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy
    ) {
        consumeEvent(CONNECT_START, call.request().url.toString())
    }

    override fun connectEnd(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?
    ) {
        consumeEvent(CONNECT_END, call.request().url.toString())
    }

    /**
     * Only sets the flag. No EventMetric is recorded, so cancellation does not appear in
     * RawEventLogs.
     */
    override fun canceled(call: Call) {
        wasCancelled = true
    }

    override fun callFailed(call: Call, ioe: IOException) {
        errorMessage = ioe.toString()
        consumeEvent(CALL_FAILED, call.request().url.toString())
    }

    override fun connectFailed(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?,
        ioe: IOException
    ) {
        consumeEvent(CONNECT_FAILED, call.request().url.toString())
    }

    /**
     * Fills the same outcome fields as responseHeadersEnd but records no EventMetric, so a cached
     * response still reports its status and success while its network phase durations come out as
     * -1.
     */
    override fun cacheHit(call: Call, response: Response) {
        servedFromCache = true
        protocol = response.protocol.name
        statusCode = response.code
        wasCallSuccessful = true
        responseHeaders = response.headers
    }


    // Records the event; once the call ends or fails, the collected metrics are reported.
    private fun consumeEvent(event: String, url: String) {
        // Any exception in building or sending the report is caught below, so analytics failures
        // never escape into the OkHttp callback.
        try {
            eventMetrics.add(EventMetric(event, System.currentTimeMillis() - startTime))
            // Only these two events trigger a report. Earlier events only add to eventMetrics.
            if (event == CALL_END || event == CALL_FAILED
            ) {
                val map = mutableMapOf<String, Any>()
                // host comes from callStart and selects which gateway replacement rules apply.
                // When nothing is transformed, replacedUrl equals url.
                val (replacedUrl, isGatewayTransformed) = replaceUrl(url, host, apiGatewayConfig)
                val finalUrl = if (isGatewayTransformed) replacedUrl else url
                // toHttpUrl throws IllegalArgumentException on a malformed URL. In that case
                // httpUrl is null, and host and path are omitted from the map.
                val httpUrl = try {
                    finalUrl.toHttpUrl()
                } catch (e: IllegalArgumentException) {
                    null
                }
                // Clearing the query drops every parameter, so "/items?page=2" is reported as
                // "/items".
                val urlWithoutParams = httpUrl?.newBuilder()?.query(null)?.build().toString()
                map.setValue("Url", replacedUrl)
                map.setValue("url_old", url)
                map.setValue("url_without_params", urlWithoutParams)
                map.setValue("is_gateway_transformed", isGatewayTransformed)
                map.setValue("host", httpUrl?.host)
                map.setValue("path", httpUrl?.encodedPath)
                map.setValue("method", method)
                map.setValue("response_body_length", responseBodyLength)
                map.setValue("success", wasCallSuccessful)
                map.setValue("is_cancelled", wasCancelled)
                map.setValue("auth_present", isAuthTokenPresent)
                map.setValue("served_from_cache", servedFromCache)
                map.setValue("status_code", statusCode)
                // Connectivity is sampled at report time, not at the start of the call.
                val activeNetwork: NetworkInfo? = connectivityManager?.activeNetworkInfo
                val isConnected: Boolean = activeNetwork?.isConnected == true
                map.setValue("has_connectivity", isConnected)
                map.setValue("error_message", errorMessage)
                map.setValue("protocol", protocol)
                map.setValue("handshake_version", handshakeVersion)
                map.setValue("ind_request_id", requestId)
                map.setValue("ind_trace_id", traceId)
                // Each header, except those carrying cookies or credentials, becomes a key
                // prefixed with "rh_", e.g. "Content-Type" becomes
                // "rh_Content_Type". For repeated names the last value wins.
                responseHeaders?.putHeadersProps(map)

                //Timestamp Properties to be sent to analytics
                map["total_duration"] =
                    findTimeDifferenceBetweenEvents(CALL_START, event)
                map["Call_Start_To_DNS_Start"] =
                    findTimeDifferenceBetweenEvents(CALL_START, DNS_START)
                map["DNS_LookUp_Duration"] =
                    findTimeDifferenceBetweenEvents(DNS_START, DNS_END)
                // Each DNS lookup adds one dnsStart, so a count above one shows repeated lookups
                // within the call.
                map["Total_No_of_DNS_LookUp"] = findOccurrenceCount(DNS_START)
                map["DNS_End_to_Connect_Start_Duration"] =
                    findTimeDifferenceBetweenEvents(DNS_END, CONNECT_START)
                map["Select_Proxy_Duration"] =
                    findTimeDifferenceBetweenEvents(PROXY_SELECT_START, PROXY_SELECT_END)
                // Measured from the last connectStart. A pooled connection has no connectStart, so
                // this value is -1.
                map["Connection_Acquired_Duration"] =
                    findTimeDifferenceBetweenEvents(CONNECT_START, CONNECTION_ACQUIRED)
                // Counts every connectStart, including attempts that ended in connectFailed before
                // a retry.
                map["Total_No_of_Connect_Attempt"] =
                    findOccurrenceCount(CONNECT_START)
                map["Secure_Connection_Duration"] =
                    findTimeDifferenceBetweenEvents(SECURE_CONNECT_START, SECURE_CONNECT_END)
                map["Request_to_Response_Duration"] =
                    findTimeDifferenceBetweenRequestAndResponse()
                map["Total_Connected_Duration"] =
                    findTimeDifferenceBetweenEvents(CONNECTION_ACQUIRED, CONNECTION_RELEASED)
                map["Connection_Released_to_Call_End_Duration"] =
                    findTimeDifferenceBetweenEvents(CONNECTION_RELEASED, CALL_END)
                map["RawEventLogs" ] = getRawEventLogs()

                // Always sent, whatever the Mixpanel settings below.
                context.trackEventWithDefaults(
                    "api_breakup",
                    map,
                    true
                )
                // The checks below can return early, which only skips the Mixpanel log because the
                // api_breakup event has already been sent.
                if (analyticsMixpanelConfig?.enabled == true) {
                    if (wasCancelled == true && !analyticsMixpanelConfig.includeCancelledCalls) {
                        return
                    }

                    val excludedStatusCodes = analyticsMixpanelConfig.excludedStatusCodes
                    if (!excludedStatusCodes.isNullOrEmpty()) {
                        // A missing status code, as after a connection failure, is checked as -1,
                        // so failed calls are dropped only if -1 is in the excluded list.
                        if (excludedStatusCodes.contains(statusCode?: -1)) {
                            // If status code is excluded, don't log the event
                            return
                        }
                    }

                    // Copied into a LinkedHashMap with nullable types to match logEvent's
                    // parameter type, and the insertion order is kept.
                    context.logEvent("platform_api_breakup", LinkedHashMap<String?, Any?>(map))
                }
            }
        } catch (e: Exception) {
            // The original exception is wrapped as text in a new IllegalArgumentException, so
            // Crashlytics sees this wrapper's stack, not the original one.
            FirebaseCrashlytics.getInstance().recordException(IllegalArgumentException("API breakup exception -- $e"))
        }
    }

    /**
     * Counts the matching entries in eventMetrics. The overflow guard throws, and consumeEvent's
     * catch then records the exception instead of sending the report.
     */
    private fun findOccurrenceCount(event: String): Int {
        var occurrenceCount = 0
        eventMetrics.forEach {
            if (it.event == event) {
                occurrenceCount++
                if (occurrenceCount < 0) throw ArithmeticException("Count overflow has happened.")
            }
        }
        return occurrenceCount
    }

    private fun findTimeDifferenceBetweenEvents(
        startingEvent: String,
        endingEvent: String
    ): Long {
        // Uses the last occurrence of each event, so retries and repeated lookups measure only the
        // final attempt. For example, connectStart at 40 and connectionAcquired at 120 give 80.
        val startingEventMetric: EventMetric? = eventMetrics.lastOrNull { it.event == startingEvent }
        val endingEventMetric: EventMetric? =  eventMetrics.lastOrNull { it.event == endingEvent }
        // Returns -1 when either event never happened, so a value of -1 in the report means the
        // phase did not occur.
        return if (startingEventMetric != null && endingEventMetric != null) {
            endingEventMetric.timestamp - startingEventMetric.timestamp
        } else -1
    }

    private fun findTimeDifferenceBetweenRequestAndResponse(): Long {
        val requestMethod = method
        // A null method also counts as having a body. If such a request sent no body,
        // requestBodyEnd is absent and the result is -1.
        val requestEventName = if (isRequestBodyPresent(requestMethod)) {
            REQUEST_BODY_END
        } else {
            REQUEST_HEADERS_END
        }
        // For a GET whose requestHeadersEnd is at 150 and whose responseHeadersStart is at 400,
        // this returns 250.
        return findTimeDifferenceBetweenEvents(requestEventName, RESPONSE_HEADERS_START)
    }

    /**
     * Returns the raw event logs as a string.
     */
    private fun getRawEventLogs(): String {
        // Rebases each offset to the first callStart, giving text such as "[(callStart, 0),
        // (dnsStart, 3), (dnsEnd, 9)]". Events before a callStart keep their raw offsets.
        var firstEventTimeStamp = 0L
        val rawEventLogs = mutableListOf<Pair<String, Long>>()
        eventMetrics.forEach {
            if (it.event == CALL_START && firstEventTimeStamp == 0L) {
                firstEventTimeStamp = it.timestamp
                rawEventLogs.add(Pair(it.event, 0L))
            } else {
                rawEventLogs.add(Pair(it.event, it.timestamp - firstEventTimeStamp))
            }
        }
        return rawEventLogs.toString()
    }

    /**
     * Only GET and DELETE count as bodiless. HEAD, PATCH and every other method, and null, count
     * as having a body.
     */
    private fun isRequestBodyPresent(method: String?): Boolean {
        return method != "GET" && method != "DELETE"
    }

    private fun Headers.putHeadersProps(map: MutableMap<String, Any>) {
        // Headers iterates the name and value pairs in order, so a repeated name overwrites its
        // earlier value in the map.
        forEach { header ->
            if (isSensitiveHeader(header.first)) return@forEach
            map.setValue(
                replaceNonAlphanumeric(prefix = "rh_", value = header.first),
                header.second
            )
        }
    }

    private fun isSensitiveHeader(name: String): Boolean {
        // Substring match ignoring case, so "Set-Cookie", "Authorization" and "X-Session-Id" are
        // all skipped.
        return listOf("cookie", "auth", "token", "session").any {
            name.contains(it, ignoreCase = true)
        }
    }

    /**
     * Replaces each non-alphanumeric character with an underscore ('_'),
     * appends an optional suffix, and prepends an optional prefix.
     *
     * @param prefix A string to be added at the beginning of the result.
     * @param value The input string.
     * @param suffix A string to be added at the end of the result.
     * @return The processed string with formatting applied.
     */
    private fun replaceNonAlphanumeric(
        prefix: String = "",
        value: String,
        suffix: String = ""
    ): String {
        val builder = StringBuilder(prefix)
        for (char in value) {
            // isLetterOrDigit follows Unicode, so non-ASCII letters are kept. With prefix "rh_",
            // "X-Request-Id" becomes "rh_X_Request_Id".
            if (char.isLetterOrDigit()) builder.append(char) else builder.append("_")
        }
        builder.append(suffix)
        return builder.toString()
    }

    /**
     *
     * @return first element of pair is url and second is whether it was transformed by gateway config
     */
    private fun replaceUrl(
        url: String,
        host: String?,
        apiGatewayConfig: ApiGatewayConfig?
    ): Pair<String, Boolean> {
        // A null isEnabled counts as disabled.
        if (apiGatewayConfig == null || apiGatewayConfig.isEnabled != true) {
            return Pair(url, false)
        }

        val gatewayConfigMap = apiGatewayConfig.replacementMap
        if (gatewayConfigMap.isNullOrEmpty()) return Pair(url, false)

        // The first ignored entry that appears anywhere in the URL, matched with case, leaves the
        // URL unchanged.
        val ignoreUrl = apiGatewayConfig.ignoredUrls?.find { ignoredUrl ->
            url.contains(ignoredUrl, ignoreCase = false)
        }

        if (!ignoreUrl.isNullOrEmpty()) {
            return Pair(url, false)
        }

        // The rules are keyed by the host from callStart. A missing host or an unknown host leaves
        // the URL unchanged.
        val apiGatewayConfigMap = host?.let { gatewayConfigMap[it] } ?: return Pair(url, false)

        // Only the first key, in map iteration order, that the URL contains is applied. replace
        // swaps every occurrence of that key, so a URL containing "/v1/users" with the rule "/v1/"
        // to "/gw/v1/" becomes "/gw/v1/users".
        apiGatewayConfigMap.forEach { (key, value) ->
            if (url.contains(key, ignoreCase = false)) {
                return Pair(url.replace(key, value), true)
            }
        }

        return Pair(url, false)
    }

    /**
     * Skips null values, so the map holds only non-null entries, and a null never overwrites an
     * existing key.
     */
    private fun <K, V : Any> MutableMap<K, V>.setValue(key: K, value: V?) {
        value?.let {
            this[key] = it
        }
    }

    /**
     * timestamp is the offset in milliseconds from startTime at the moment the event was recorded.
     */
    data class EventMetric(
        val event: String,
        val timestamp: Long,
    )

    /**
     * Each value matches the name of the EventListener callback that records it. These strings are
     * the keys searched in eventMetrics and printed in RawEventLogs.
     */
    companion object {
        private const val CALL_START = "callStart"
        private const val CALL_END = "callEnd"
        private const val DNS_START = "dnsStart"
        private const val DNS_END = "dnsEnd"
        private const val CALL_FAILED = "callFailed"
        private const val CONNECT_START = "connectStart"
        private const val CONNECT_END = "connectEnd"
        private const val CONNECT_FAILED = "connectFailed"
        private const val CONNECTION_ACQUIRED = "connectionAcquired"
        private const val CONNECTION_RELEASED = "connectionReleased"
        private const val PROXY_SELECT_START = "proxySelectStart"
        private const val PROXY_SELECT_END = "proxySelectEnd"
        private const val REQUEST_BODY_START = "requestBodyStart"
        private const val REQUEST_BODY_END = "requestBodyEnd"
        private const val REQUEST_HEADERS_START = "requestHeadersStart"
        private const val REQUEST_HEADERS_END = "requestHeadersEnd"
        private const val REQUEST_FAILED = "requestFailed"
        private const val RESPONSE_BODY_START = "responseBodyStart"
        private const val RESPONSE_BODY_END = "responseBodyEnd"
        private const val RESPONSE_HEADERS_START = "responseHeadersStart"
        private const val RESPONSE_HEADERS_END = "responseHeadersEnd"
        private const val RESPONSE_FAILED = "responseFailed"
        private const val SECURE_CONNECT_END = "secureConnectEnd"
        private const val SECURE_CONNECT_START = "secureConnectStart"
    }

}
