package feature.mutualfunds.models.funddetails

import rg.b_2

/**
 * No range is enforced on barFillValue; any Int or null is kept.
 */
data class RedeemComponentBarInfo(
    @b_2("shouldShow") val isShouldShow: Boolean? = null,
    @b_2("barFilledColor") val barFilledColor: String? = null,
    @b_2("barUnfilledColor") val barUnfilledColor: String? = null,
    @b_2("barFillValue") val barFillValue: Int? = null
)
