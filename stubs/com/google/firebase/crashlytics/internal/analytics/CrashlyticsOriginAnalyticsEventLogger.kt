// Stand-in for Firebase Crashlytics (not served): CrashlyticsOriginAnalyticsEventLogger (R8 name zd.e_2),
// which logs events through [connector] under the "clx" origin.
package com.google.firebase.crashlytics.internal.analytics

import android.os.Bundle

class CrashlyticsOriginAnalyticsEventLogger(private val connector: jd.a_2) {
    fun a(name: String, params: Bundle?) = connector.logEvent("clx", name, params)
}
