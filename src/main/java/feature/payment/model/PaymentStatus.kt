package feature.payment.model

import rg.b_2

/**
 * Non-null Int with no default, so a status is always required.
 */
data class PaymentStatus(@b_2("payment_status") val paymentStatus: Int)
