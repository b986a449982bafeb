package app.actions

import app.resource.CoreActivity
import com.raltanex.common.WebViewFragment

class SyncAndRouteToDashboardAction(private val fragment: WebViewFragment) {

    /**
     * Routing waits for the profile sync. No route happens when the activity is not a
     * CoreActivity.
     */
    suspend operator fun invoke() {
        fragment.syncUserProfileApp()
        (fragment.activity as? CoreActivity)?.routeTo("dashboard")
    }

}
