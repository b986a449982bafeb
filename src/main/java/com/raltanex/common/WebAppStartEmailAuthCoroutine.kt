/*
 * Starts the sign-in flow through the fragment's helper when the web page asks.
 */
package com.raltanex.common

class WebAppStartEmailAuthCoroutine(
    private val fragment: WebViewFragment,
) {

    suspend operator fun invoke() {
        val fragmentHelper = fragment.fragmentHelper

        fragmentHelper.launchSignIn()
    }
}
