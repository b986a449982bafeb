// Stand-in for Firebase Crashlytics (not served): CrashlyticsOriginAnalyticsEventLogger (R8 name zd.e_2),
// which logs events through [connector] under the "clx" origin.
package zd

import android.os.Bundle

class e_2(private val connector: jd.a_2) {
    fun a(name: String, params: Bundle?) = connector.logEvent("clx", name, params)
}
