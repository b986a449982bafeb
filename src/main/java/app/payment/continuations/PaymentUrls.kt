package app.payment.continuations

import app.deeplink.PaymentsActivityIntentData

/**
 * Returns full payment URLs unchanged; anything else is treated as a path on the
 * payments host, falling back to the default pay path when null or empty.
 */
fun String?.toPaymentsUrl(): String =
    when {
        this != null && (contains("https://payments.fintech.example/") ||
                contains(".legacy-host.example", ignoreCase = true)) -> this
        else -> "https://payments.fintech.example/" + (if (isNullOrEmpty()) "api/v2/pay/" else this)
    }

/**
 * Per-session payments state kept by PaymentRepository: the navigation data handed from one payments
 * screen to the next.
 */
class PaymentUrls {
    var navigationData: PaymentsActivityIntentData? = null
}
