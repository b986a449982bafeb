/*
 * Payment navigation event that needs a webview URL and an intercept URL; the other three fields
 * are nullable.
 */
package app.deeplink

data class OpenWebview(
    val webviewUrl: String,
    val interceptUrl: String,
    val fallbackNavLink: String?,
    val cancellationMessage: String?,
    val redirectionEventData: String?
) : PaymentNavigationEvent()
