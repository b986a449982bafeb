/*
 * Fetches the user profile and, if the fragment is still alive afterwards, calls the page's
 * syncingUserProfileComplete() JavaScript function.
 */
package com.raltanex.common

class WebAppSyncUserProfileCoroutine(
    private val fragment: WebViewFragment,
) {
    suspend operator fun invoke() {
        WebViewFragment.fetchUserProfile(fragment)
        if (fragment.isDead)
            return

        val fragmentBinding = fragment.binding!!
        val webView = fragmentBinding.webView
        webView.loadUrl("javascript:syncingUserProfileComplete()")
    }
}
