// Stand-in for the app's AppsFlyer SDK start-up (attribution needs the app's AppsFlyer dev key and
// servers, neither of which this build has). App calls it when the remote flag
// is_appsflyer_enabled is on; it starts nothing.
package app.network

import com.raltanex.android.App

object AppsFlyerInitializer {

    fun initialize(app: App) {}
}
