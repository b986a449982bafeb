package feature.payment.model.genericPayment

import com.google.gson.k_2

import rg.b_2

/**
 * All three fields are optional; payload stays null when absent.
 */
data class PaymentCtaRequest(

    @b_2("type")
    val type: String? = null,

    @b_2("url")
    val url: String? = null,

    @b_2("payload")
    val payload: k_2? = null
)
