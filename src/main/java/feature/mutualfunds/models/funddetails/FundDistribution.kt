package feature.mutualfunds.models.funddetails

import com.raltanex.common.model.Cta
import rg.b_2

/**
 * tab is mutable and is the only property without an annotation.
 */
data class FundDistribution(
    @b_2(value = "distribution")
    val fundDistributionData:List<FundDistributionData>? = null,
    @b_2(value = "display_name")
    val displayName:String? = null,
    var tab: Int? = null,
    @b_2(value = "share")
    val share: Cta? = null,
)
