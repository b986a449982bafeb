/*
 * Holds distribution entries, a display name and a share call to action.
 */
package feature.mutualfunds.models.funddetails

import com.raltanex.common.model.Cta
import com.google.gson.annotations.SerializedName

/**
 * tab has no serialized name, so Gson matches it by its property name.
 */
data class FundDistribution(
    @SerializedName(value = "distribution")
    val fundDistributionData:List<FundDistributionData>? = null,
    @SerializedName(value = "display_name")
    val displayName:String? = null,
    var tab: Int? = null,
    @SerializedName(value = "share")
    val share: Cta? = null,
)
