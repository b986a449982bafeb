// Stand-in for Firebase Crashlytics (not served): AnalyticsDeferredProxy (R8 name xd.a_2): the event
// logger [a], the breadcrumb source [b] and the breadcrumb handlers [c] registered before analytics came.
package com.google.firebase.crashlytics

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler
import com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger
import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver

class AnalyticsDeferredProxy {
    @JvmField
    var a: BlockingAnalyticsEventLogger? = null

    @JvmField
    var b: BreadcrumbAnalyticsEventReceiver? = null

    @JvmField
    val c: ArrayList<BreadcrumbHandler> = ArrayList()
}
