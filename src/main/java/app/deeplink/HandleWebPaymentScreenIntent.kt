/*
 * Navigation intent that needs a basket id, a web URL and an intercept URL; the other three fields
 * are nullable.
 */
package app.deeplink

data class HandleWebPaymentScreenIntent(
    val basketId: String,
    val webUrl: String,
    val interceptUrl: String,
    val fallbackNavLink: String?,
    val cancellationMessage: String?,
    val redirectionEventData: String?
) : NavigationIntent
