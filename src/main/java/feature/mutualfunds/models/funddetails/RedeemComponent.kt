/*
 * Gson-mapped dated entry with a selection flag and its list of RedeemComponentData.
 */
package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName

/**
 * isIsSelected maps from the JSON key "isSelected".
 */
data class RedeemComponent(
    @SerializedName("date") val date: String? = null,
    @SerializedName("isSelected") val isIsSelected: Boolean? = null,
    @SerializedName("data") val data: List<RedeemComponentData>? = null
)
