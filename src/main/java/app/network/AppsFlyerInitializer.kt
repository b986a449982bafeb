// Stand-in for the app's AppsFlyer SDK start-up (attribution needs the app's AppsFlyer dev key and
// servers, neither of which this build has). App calls it when the remote flag
// is_appsflyer_enabled is on; it registers the app's deep-link listener and starts nothing.
package app.network

import app.dispatch.TaggedCallback
import com.appsflyer.AppsFlyerLib
import com.raltanex.android.App

object AppsFlyerInitializer {

    fun initialize(app: App) {
        AppsFlyerLib.getInstance().subscribeForDeepLink(TaggedCallback(app, 0))
    }
}
