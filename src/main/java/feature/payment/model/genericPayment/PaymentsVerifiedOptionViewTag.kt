package feature.payment.model.genericPayment

import rg.b_2

/**
 * The generated equals compares all three fields, and PaymentsVerifiedOptionData equality relies
 * on it through viewTag.
 */
data class PaymentsVerifiedOptionViewTag(
    @b_2("text")
    val text: String? = null,
    @b_2("text_color")
    val textColor: String? = null,
    @b_2("text_font")
    val textFont: String? = null
)
