// Stand-in for Firebase Crashlytics (not served): BreadcrumbAnalyticsEventReceiver (R8 name zd.d_2). Each
// received event goes to the registered breadcrumb handlers as "$A$:" followed by the event's text.
package com.google.firebase.crashlytics.internal.analytics

import android.os.Bundle
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler
import zd.AnalyticsEventReceiver

class BreadcrumbAnalyticsEventReceiver : AnalyticsEventReceiver {
    private val handlers = ArrayList<BreadcrumbHandler>()

    /** registerBreadcrumbHandler. */
    fun b(handler: BreadcrumbHandler) {
        handlers.add(handler)
    }

    override fun onEvent(name: String, params: Bundle) {
        val breadcrumb = "\$A\$:" + name + " " + params
        for (handler in handlers) {
            handler.a(breadcrumb)
        }
    }
}
