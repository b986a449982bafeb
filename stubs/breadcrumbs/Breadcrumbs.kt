// Stand-in for Firebase Crashlytics (not served here): its breadcrumb source and handler
// (BreadcrumbSource, BreadcrumbHandler, DisabledBreadcrumbSource) under the names breadcrumbs.* that the
// app's R8 build gives them. A handler is told each breadcrumb line; the disabled source keeps none.
package breadcrumbs

import android.util.Log

fun interface CrumbHandler {
    fun handleBreadcrumb(breadcrumb: String)
}

interface CrumbSource {
    fun registerHandler(handler: CrumbHandler)
}

/** The source used while analytics is unavailable: no breadcrumb ever reaches a handler. */
class NoOpCrumbSource : CrumbSource {
    override fun registerHandler(handler: CrumbHandler) {
        Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.")
    }
}
