/*
 * Holds in one class the basket, query map, web, polling and redirection fields that the intents
 * and events above carry separately.
 */
package app.deeplink

import feature.payment.model.genericPayment.PollingPayload
import java.util.HashMap

/**
 * Every field defaults to null except flowType, which callers must supply, so named arguments can
 * set only the fields a flow needs.
 */
data class PaymentsActivityIntentData(
    val basketId: String? = null,
    val queryMap: HashMap<String, String>? = null,
    val webUrl: String? = null,
    val interceptUrl: String? = null,
    val fallbackNavLink: String? = null,
    val cancellationMessage: String? = null,
    val redirectionEventData: String? = null,
    val pollingScreenData: PollingPayload? = null,
    val flowType: String
)
