/*
 * Payment navigation event holding one URL string, which is never null.
 */
package app.deeplink

data class OpenNavLink(
    val url: String
) : PaymentNavigationEvent()
