/*
 * Gson model for a fund overview section: info rows, a display title, a mutable tab index and an
 * optional share Cta.
 */
package feature.mutualfunds.models.funddetails

import com.raltanex.common.model.Cta
import com.google.gson.annotations.SerializedName

data class FundOverView(
    @SerializedName("info") val info : List<FundOverViewData>? = null,
    @SerializedName("display_name") val displayName : String? = null,
    var tab : Int? = null,
    @SerializedName("share") val share : Cta? = null
)
