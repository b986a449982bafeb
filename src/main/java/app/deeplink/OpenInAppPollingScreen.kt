/*
 * Payment navigation event with a polling payload, a fallback link and redirection data, all of
 * which may be null.
 */
package app.deeplink

import feature.payment.model.genericPayment.PollingPayload

data class OpenInAppPollingScreen(
    val pollingScreenData: PollingPayload?,
    val fallbackNavLink: String?,
    val redirectionEventData: String?
) : PaymentNavigationEvent()
