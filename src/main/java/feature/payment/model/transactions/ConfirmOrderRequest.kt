package feature.payment.model.transactions

import rg.b_2

/**
 * Only refNum is optional and mutable, and changing it alters equals and hashCode.
 */
data class ConfirmOrderRequest(
    @b_2("bank_id")
    val bankId: Int,

    @b_2("basket_id")
    val basketId: Int,

    @b_2("pay_mode")
    val pay_mode: Int,

    @b_2("ref_num")
    var refNum: String? = null

)
