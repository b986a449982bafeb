// Stand-in for Firebase Crashlytics (not served here): CrashlyticsAnalyticsDeferredProxy, under the name
// analyticsproxy.AnalyticsProxy that the app's R8 build gives it. Until analytics is available its source
// is the disabled one, and handlers registered meanwhile wait in pendingHandlers.
package analyticsproxy

import breadcrumbs.CrumbHandler
import breadcrumbs.CrumbSource
import breadcrumbs.NoOpCrumbSource

class AnalyticsProxy {
    @Volatile
    var crumbSource: CrumbSource = NoOpCrumbSource()

    val pendingHandlers: MutableList<CrumbHandler> = ArrayList()
}
