package app.actions

import com.raltanex.common.WebViewFragment

class SyncAndRouteToDashboardAction(private val fragment: WebViewFragment) {

    /**
     * Routing waits for the profile sync. No route happens when the activity is not a
     * FeatureBaseActivity.
     */
    suspend operator fun invoke() {
        WebViewFragment.fetchUserProfile(fragment)
        (fragment.activity as? FeatureBaseActivity)?.navigateTo("dashboard")
    }

}
