// Stand-in for Firebase Crashlytics (not served): BlockingAnalyticsEventLogger (R8 name zd.c_2). It logs
// through [logger]; the events it receives back are not awaited here, so [timeUnit] is only kept.
package com.google.firebase.crashlytics.internal.analytics

import android.os.Bundle
import java.util.concurrent.TimeUnit
import zd.AnalyticsEventReceiver

class BlockingAnalyticsEventLogger(private val logger: CrashlyticsOriginAnalyticsEventLogger, private val timeUnit: TimeUnit) : AnalyticsEventReceiver {
    fun a(name: String, params: Bundle?) = logger.a(name, params)

    override fun onEvent(name: String, params: Bundle) {}
}
