// Stand-in for Firebase Crashlytics (not served): AnalyticsEventReceiver, the receiver of analytics
// events that the Crashlytics analytics listener forwards.
package zd

import android.os.Bundle

interface AnalyticsEventReceiver {
    fun onEvent(name: String, params: Bundle)
}
