/*
 * Gson-serialized request body naming a bank, basket and pay mode under snake-case JSON keys.
 */
package feature.payment.model.transactions

import com.google.gson.annotations.SerializedName

data class InternetBankingRequest(
    @SerializedName("bank_id")
    val bankId: String,
    @SerializedName("basket_id")
    val basketId: String,
    @SerializedName("pay_mode")
    val payMode: String,
)
