/*
 * Gson-serialized request body that confirms a basket order with a bank and pay mode.
 */
package feature.payment.model.transactions

import com.google.gson.annotations.SerializedName

data class ConfirmOrderRequest(
    @SerializedName("bank_id")
    val bankId: Int,

    @SerializedName("basket_id")
    val basketId: Int,

    @SerializedName("pay_mode")
    val pay_mode: Int,

    @SerializedName("ref_num")
    var refNum: String? = null

)
