/*
 * Returns a websocket token, reusing the one in preferences while it is judged valid, or else
 * fetching a new one through fetchTokenResponse. After a successful fetch it saves the token, its
 * expiry, the elapsed realtime at fetch and the server time, and the next call's validity checks
 * read the token, elapsed-time and server-time keys back. Every branch logs a SocketTokenEvent, so
 * one call can log up to two events before a fetch and one after it. The result is null when the
 * fetch returns an error or no content.
 */
package app.data.coroutines

import android.os.SystemClock
import app.ui.isNotNullOrBlank
import app.viewutil.ViewBindings
import com.raltanex.common.model.WebSocketTokenResponse
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import kotlinx.coroutines.async

/**
 * If [forceRefresh] is `true`, the socket token is fetched directly from the network end point.
 *
 * Otherwise the stored token is returned while more than five seconds remain before its expiry.
 * When that is not the case and the fallback check is enabled, the remaining lifetime of the stored
 * token is recomputed from the saved server time and the elapsed real time since it was fetched,
 * and the stored token is returned while that value is still positive.
 */
suspend fun UserRepository.getWebsocketToken(forceRefresh: Boolean): String? {
    if (!forceRefresh) {
        val localToken = application.tracker.prefs.getString("websocketToken", null)
        val prefExpiry = application.tracker.getWebsocketTokenExpiry()
        // The stored expiry is in seconds and is converted to milliseconds, so 1000 becomes
        // 1,000,000.
        val expiryMillis = prefExpiry * 1000
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // This difference is measured against the device wall clock, so a skewed clock shifts it.
        // The fallback below relies on the monotonic elapsed time instead.
        val timeDiff = expiryMillis - System.currentTimeMillis()
        // The token must have more than five seconds left: with 4000 ms left the check fails and
        // the code goes on to the fallback or a fetch.
        if (timeDiff > 5000L && localToken.isNotNullOrBlank()) {
            return localToken
        }
        // With no stored token the code skips the fallback and the events and goes straight to the
        // network fetch.
        if (localToken.isNotNullOrBlank()) {
            val fallbackEnabled = ViewBindings.isSocketTokenFallbackEnabled
            if (fallbackEnabled) {
                val expiry = application.tracker.getWebsocketTokenExpiry() * 1000
                val fetchElapsedTime =
                    application.tracker.prefs.getLong("webSocketTokenElapsedTime", 0L)
                val serverTimeMillis =
                    application.tracker.prefs.getLong("webSocketServerTime", 0L) * 1000
                // elapsedRealtime is monotonic, so this interval is not affected by changes to the
                // wall clock made after the fetch.
                val elapsedSinceFetch = SystemClock.elapsedRealtime() - fetchElapsedTime
                // Remaining lifetime of the token measured against the server time it was fetched at
                val tokenBoot = expiry - (serverTimeMillis + elapsedSinceFetch)
                // Example: an expiry of 10,000,000 ms, a saved server time of 9,000,000 ms and
                // 600,000 ms elapsed since the fetch give 400,000, so the stored token is reused.
                if (tokenBoot > 0L) {
                    BaseApplication.instance().trackEventWithDefaults(
                        "SocketTokenEvent", mapOf(
                            "socketTokenEventType" to "expiryCheckFallbackInBound",
                            "socketForceRefreshToken" to forceRefresh,
                            "socketPrefExpiry" to prefExpiry,
                            "socketExpiry" to expiryMillis,
                            "socketTimeDiff" to timeDiff,
                            "socketElapsedTime" to elapsedRealtime,
                            "socketTokenFetchElapsedTime" to fetchElapsedTime,
                            "socketBootActualElapsedTime" to elapsedSinceFetch,
                            "socketWebServerFetchSaveTime" to application.tracker.prefs.getLong(
                                "webSocketServerTime",
                                0L
                            ),
                            "socketTokenBoot" to tokenBoot,
                            "socketLocalToken" to localToken.isNotNullOrBlank()
                        ), false
                    )
                    return localToken
                }
                // When the fallback also finds the token expired, this event is logged and control
                // falls through to the expiryCheck event and then a fresh fetch.
                BaseApplication.instance().trackEventWithDefaults(
                    "SocketTokenEvent", mapOf(
                        "socketTokenEventType" to "expiryCheckFallbackOutOfBound",
                        "socketForceRefreshToken" to forceRefresh,
                        "socketPrefExpiry" to prefExpiry,
                        "socketExpiry" to expiryMillis,
                        "socketTimeDiff" to timeDiff,
                        "socketElapsedTime" to elapsedRealtime,
                        "socketTokenFetchElapsedTime" to fetchElapsedTime,
                        "socketBootActualElapsedTime" to elapsedSinceFetch,
                        "socketWebServerFetchSaveTime" to application.tracker.prefs.getLong(
                            "webSocketServerTime",
                            0L
                        ),
                        "socketTokenBoot" to tokenBoot,
                        "socketLocalToken" to localToken.isNotNullOrBlank()
                    ), false
                )
            }
            // This is logged whenever a stored token exists but was not reused, and it records
            // whether the fallback was enabled.
            BaseApplication.instance().trackEventWithDefaults(
                "SocketTokenEvent", mapOf(
                    "socketTokenEventType" to "expiryCheck",
                    "socketForceRefreshToken" to forceRefresh,
                    "socketPrefExpiry" to prefExpiry,
                    "socketExpiry" to expiryMillis,
                    "socketTimeDiff" to timeDiff,
                    "socketElapsedTime" to elapsedRealtime,
                    "socketLocalToken" to localToken.isNotNullOrBlank(),
                    "socketIsFallbackEnabled" to fallbackEnabled
                ), false
            )
        }
    } else {
        // A forced refresh skips both expiry checks and always goes to the network.
        BaseApplication.instance().trackEventWithDefaults(
            "SocketTokenEvent", mapOf(
                "socketTokenEventType" to "forceRefresh",
                "socketForceRefreshToken" to forceRefresh,
                "socketPrefExpiry" to application.tracker.getWebsocketTokenExpiry()
            ), false
        )
    }
    // The request runs as a child of the application scope rather than the caller's, so cancelling
    // the caller abandons the await but not the request.
    val response: Result<WebSocketTokenResponse> =
        application.scope.async { fetchTokenResponse() }.await()
    if (response is Result.Success) {
        // This timestamp, taken right after the response, is the base from which the fallback
        // later computes the time elapsed since the fetch.
        val elapsedTimeNow = SystemClock.elapsedRealtime()
        val webSocketToken = response.data.token
        // Each value is committed with its own apply call, and writes are asynchronous, so an
        // immediate read may race with them.
        application.tracker.editor.putString("websocketToken", webSocketToken).apply()
        // A missing expiry is stored as 0, which makes both checks fail on the next call, so that
        // call fetches again.
        application.tracker.editor.putLong(
            "websocketTokenExpiry",
            response.data.expiry ?: 0L
        ).apply()
        application.tracker.editor.putLong(
            "webSocketTokenElapsedTime",
            elapsedTimeNow
        ).apply()
        // The server time is kept in seconds like the expiry, and the fallback multiplies it by
        // 1000 before use.
        application.tracker.editor.putLong(
            "webSocketServerTime",
            response.data.serverTime ?: 0L
        ).apply()
        BaseApplication.instance().trackEventWithDefaults(
            "SocketTokenEvent", mapOf(
                "socketTokenEventType" to "Success",
                "socketForceRefreshToken" to forceRefresh,
                "socketPrefExpiry" to application.tracker.getWebsocketTokenExpiry(),
                "socketApiExpiry" to (response.data.expiry ?: -1L),
                "socketElapsedTime" to elapsedTimeNow,
                "socketLocalToken" to application.tracker.prefs.getString(
                        "websocketToken",
                        null
                    ).isNotNullOrBlank(),
                "socketApiToken" to response.data.token.isNotNullOrBlank(),
                "socketWebServerFetchSaveTime" to (response.data.serverTime ?: 0L),
                "socketTokenFetchElapsedTime" to elapsedTimeNow
            ), false
        )
        return webSocketToken
    }
    // On error the stored token is not returned as a fallback; the failure is only logged and the
    // result is null.
    if (response is Result.Error) {
        BaseApplication.instance().trackEventWithDefaults(
            "SocketTokenEvent", mapOf(
                "socketTokenEventType" to "Error",
                "socketForceRefreshToken" to forceRefresh,
                "socketApiError" to response.error.message,
                "socketPrefExpiry" to application.tracker.getWebsocketTokenExpiry(),
                "socketElapsedTime" to SystemClock.elapsedRealtime(),
                "socketLocalToken" to application.tracker.prefs.getString(
                        "websocketToken",
                        null
                    ).isNotNullOrBlank()
            ), false
        )
    } else if (response is Result.SuccessWithNoContent) {
        BaseApplication.instance().trackEventWithDefaults(
            "SocketTokenEvent", mapOf(
                "socketTokenEventType" to "successWithNoContent",
                "socketForceRefreshToken" to forceRefresh,
                "socketPrefExpiry" to application.tracker.getWebsocketTokenExpiry(),
                "socketElapsedTime" to SystemClock.elapsedRealtime(),
                "socketLocalToken" to application.tracker.prefs.getString(
                        "websocketToken",
                        null
                    ).isNotNullOrBlank()
            ), false
        )
    }
    // Reached after an error, an empty response or any other Result that is not a Success.
    return null
}
