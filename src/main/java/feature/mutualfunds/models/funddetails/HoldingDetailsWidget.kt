/*
 * Wraps holding details read from the JSON key "data" together with a mutable tab index.
 */
package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName

data class HoldingDetailsWidget(
    @SerializedName("data") val data : HoldingDetailsData? = null,
    var tab : Int? =null
)
