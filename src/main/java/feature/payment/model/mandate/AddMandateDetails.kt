/*
 * Holds the fields of a mandate request under snake_case keys; all are nullable, and only
 * mandateType cannot be reassigned.
 */
package feature.payment.model.mandate

import com.google.gson.annotations.SerializedName

data class AddMandateDetails(
    @SerializedName("amount") var amount: Double?,
    @SerializedName("bank_id") var bankId: Int?,
    @SerializedName("basket_id") var basketId: Int?,
    @SerializedName("mandate_type")
    val mandateType: Int?
)
