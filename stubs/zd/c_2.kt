// Stand-in for Firebase Crashlytics (not served): BlockingAnalyticsEventLogger (R8 name zd.c_2). It logs
// through [logger]; the events it receives back are not awaited here, so [timeUnit] is only kept.
package zd

import android.os.Bundle
import java.util.concurrent.TimeUnit

class c_2(private val logger: e_2, private val timeUnit: TimeUnit) : AnalyticsEventReceiver {
    fun a(name: String, params: Bundle?) = logger.a(name, params)

    override fun onEvent(name: String, params: Bundle) {}
}
