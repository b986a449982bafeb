/*
 * Wraps the integer payment status read from the payment_status JSON field.
 */
package feature.payment.model

import com.google.gson.annotations.SerializedName

data class PaymentStatus(@SerializedName("payment_status") val paymentStatus: Int)
