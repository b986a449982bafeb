/*
 * Request body carrying one amount, which Gson writes under the JSON key "amount".
 */
package com.raltanex.common.investments.remittanceenteramount.model

import com.google.gson.annotations.SerializedName

data class PaymentBasketIdCreationRequest(
    @SerializedName("amount")
    val amount: Double
)
