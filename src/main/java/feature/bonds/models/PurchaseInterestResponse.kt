/*
 * Gson-mapped reply holding a lead stage, read from the lead_stage key, and a message.
 */
package feature.bonds.models

import com.google.gson.annotations.SerializedName

data class PurchaseInterestResponse(
    @SerializedName("lead_stage")
    val leadStage: String,
    val message: String
)
