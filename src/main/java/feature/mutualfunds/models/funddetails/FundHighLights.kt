/*
 * Gson-mapped model for a titled group of fund highlight entries, carrying a mutable tab index.
 */
package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName

data class FundHighLights(
    @SerializedName("display_name") val displayName : String? = null,
    val highlights : List<FundHighLightsData>? = null,
    var tab : Int? =null
)
