package feature.mutualfunds.models.funddetails

import rg.b_2

/**
 * isIsSelected is nullable, so null is distinct from false; data may be null.
 */
data class RedeemComponent(
    @b_2("date") val date: String? = null,
    @b_2("isSelected") val isIsSelected: Boolean? = null,
    @b_2("data") val data: List<RedeemComponentData>? = null
)
