/*
 * Suspends until the user profile fetch for the given web view fragment returns.
 */
package app.actions

import com.raltanex.common.WebViewFragment

class SyncUserProfileContinuation(private val fragment: WebViewFragment) {

    suspend operator fun invoke() {
        WebViewFragment.fetchUserProfile(fragment)
    }
}
