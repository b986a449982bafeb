/*
 * Navigation intent that needs a basket id; its fallback link and redirection data may be null.
 */
package app.deeplink

data class HandlePollingScreenIntent(
    val basketId: String,
    val fallbackNavLink: String?,
    val redirectionEventData: String?
) : NavigationIntent
