/*
 * Navigation intent with the same fields as OpenInAppPollingScreen; all three, including the
 * polling payload, are nullable.
 */
package app.deeplink

import feature.payment.model.genericPayment.PollingPayload

data class HandleInAppPollingScreenIntent(
    val pollingScreenData: PollingPayload?,
    val fallbackNavLink: String?,
    val redirectionEventData: String?
) : NavigationIntent
