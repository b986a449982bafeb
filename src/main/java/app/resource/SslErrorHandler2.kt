/*
 * Reports an SSL handshake error for the given host as both an analytics event and a logged event,
 * then may ask for fresh SSL config.
 */
package app.resource

import logging.Logger

val CoreActivity.sslErrorHandler2: (host: String?) -> Unit
     get() = {
        val host = it ?: ""
        sendAnalyticsEvent("SSL_Handshake_Error", mapOf("host" to host))

        logEvent(
            "SSL_Handshake_Error",
            "host" to (host),
            isCritical = false
        )

        Logger.log("SSL : inside coreactivity ssl error")

        val currentTime = System.currentTimeMillis()
        val timeLastFetchMillis = preferenceHelper().prefs.getLong("KEY_SSL_FETCH_LAST_MILLIS", 0L)

            if ((currentTime - (timeLastFetchMillis
                    ?: 0)) > 300000L
            ) {
                Logger.log("SSL : sent ahead, more than 5 mins")
                // A missing stored time reads as 0, so the first error always fetches; 300000 ms
                // is five minutes, so an error four minutes after the stored time does not fetch.
                fetchSslConfig()
            } else {
                Logger.log("SSL : not sent ahead, less than 5 mins")
            }

    }
