package feature.mutualfunds.models.funddetails

import com.raltanex.common.model.Cta
import rg.b_2

/**
 * tab is mutable yet part of equals, so set it before hashing.
 */
data class FundOverView(
    @b_2("info") val info : List<FundOverViewData>? = null,
    @b_2("display_name") val displayName : String? = null,
    var tab : Int? = null,
    @b_2("share") val share : Cta? = null
)
