package feature.mutualfunds.models.funddetails

import rg.b_2

/**
 * A null data means no holding details; tab stays mutable after construction.
 */
data class HoldingDetailsWidget(
    @b_2("data") val data : HoldingDetailsData? = null,
    var tab : Int? =null
)
