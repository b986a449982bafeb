// Stand-in for Firebase Crashlytics (not served): BreadcrumbAnalyticsEventReceiver (R8 name zd.d_2). Each
// received event goes to the registered breadcrumb handlers as "$A$:" followed by the event's text.
package zd

import android.os.Bundle

class d_2 : AnalyticsEventReceiver {
    private val handlers = ArrayList<ae.a_2>()

    /** registerBreadcrumbHandler. */
    fun b(handler: ae.a_2) {
        handlers.add(handler)
    }

    override fun onEvent(name: String, params: Bundle) {
        val breadcrumb = "\$A\$:" + name + " " + params
        for (handler in handlers) {
            handler.a(breadcrumb)
        }
    }
}
