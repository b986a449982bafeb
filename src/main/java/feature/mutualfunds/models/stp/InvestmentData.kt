/*
 * Holds default, maximum and minimum investment amounts parsed by Gson; only the default can be
 * reassigned later.
 */
package feature.mutualfunds.models.stp

import com.google.gson.annotations.SerializedName

data class InvestmentData(
    @SerializedName("default_amt")
    var defaultAmount: Double? = null,
    @SerializedName("max_amt")
    val maxAmount: Double? = null,
    @SerializedName("min_amt")
    val minAmount: Double? = null

)
