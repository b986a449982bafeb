/*
 * Holds the JSON fields of a withdrawal request, where only amount must be given.
 */
package feature.payment.ui.neobanktransaction.model

import json.JsonField

/**
 * amount and userBankId are var, so they can change after construction, while mode and userId are
 * fixed.
 */
data class WithdrawBasket (

    @JsonField("amount")
    var amount: Double,

    @JsonField("userBankId")
    var userBankId: Int? = null,

    @JsonField("mode")
    val mode: String? = null,

    @JsonField("userId")
    val userId: Int? = null
)
