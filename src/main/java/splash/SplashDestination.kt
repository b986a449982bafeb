/*
 * Closed set of targets the splash screen can route to: a ready intent, a deep link string, a
 * developer-options notice, or an alert built from notification data.
 */
package splash

import android.content.Intent

sealed class SplashDestination {
    data class NextScreen(val intent: Intent) : SplashDestination()

    data class DeepLinkScreen(val deepLink: String) : SplashDestination()
    data class OpenDevModeEnabled(
        val message: String,
        val ctaText: String = "Go to Settings"
    ) : SplashDestination()

    data class ShowAlert(
        val title: String?,
        val body: String?,
        val primaryButton: String,
        val secondaryButton: String,
        val clickUrl: String
    ) : SplashDestination()

}
