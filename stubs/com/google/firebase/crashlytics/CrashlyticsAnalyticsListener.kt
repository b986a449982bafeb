// Stand-in for Firebase Crashlytics (not served): CrashlyticsAnalyticsListener (R8 name xd.b_2). An event
// of the "clx" origin goes to the Crashlytics-origin receiver [a]; any other goes to the breadcrumb
// receiver [b]; events without extras are dropped.
package com.google.firebase.crashlytics

import android.os.Bundle

class CrashlyticsAnalyticsListener : jd.a_2.b_2 {
    @JvmField
    var a: zd.AnalyticsEventReceiver? = null

    @JvmField
    var b: zd.AnalyticsEventReceiver? = null

    override fun a(id: Int, extras: Bundle?) {
        if (extras == null) return
        val name = extras.getString("name") ?: return
        val params = extras.getBundle("params") ?: Bundle()
        val receiver = if ("clx" == params.getString("_o")) a else b
        receiver?.onEvent(name, params)
    }
}
