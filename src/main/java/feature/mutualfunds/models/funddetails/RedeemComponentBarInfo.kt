/*
 * Gson-mapped bar settings: whether to show it, filled and unfilled colors, and an integer fill
 * value.
 */
package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName

/**
 * isShouldShow maps from "shouldShow" and stays null when that key is absent.
 */
data class RedeemComponentBarInfo(
    @SerializedName("shouldShow") val isShouldShow: Boolean? = null,
    @SerializedName("barFilledColor") val barFilledColor: String? = null,
    @SerializedName("barUnfilledColor") val barUnfilledColor: String? = null,
    @SerializedName("barFillValue") val barFillValue: Int? = null
)
