/*
 * Wraps the RewardRedeemData that Gson reads from the "data" key.
 */
package feature.creditcard.models

import com.google.gson.annotations.SerializedName

data class RewardRedeemResponse(
    @field:SerializedName("data")
    val data: RewardRedeemData? = null
)
