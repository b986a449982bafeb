/*
 * Navigation intent carrying a single non-null URL, typed as a NavigationIntent rather than an
 * event.
 */
package app.deeplink

data class OpenPaymentStatusActivity(
    val url: String,
) : NavigationIntent
