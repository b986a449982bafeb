/*
 * Payment navigation event that needs an intent URI; four of its other fields are nullable.
 */
package app.deeplink

import feature.payment.model.genericPayment.RedirectionEventData

/**
 * Redirection data is held twice: once as a nullable string and once as a required typed object.
 */
data class OpenUpiApp(
    val intentUri: String,
    val packageName: String?,
    val fallbackNavLink: String?,
    val infoMessage: String?,
    val redirectionEventDataStr: String?,
    val redirectionEventData: RedirectionEventData,
) : PaymentNavigationEvent()
