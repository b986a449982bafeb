/*
 * Calculator widget payload; data and endpoint lack @SerializedName, so Gson matches them to
 * identically named JSON keys.
 */
package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ExploreCalculatorData

data class CalculatorWidgetData(
    val data : ExploreCalculatorData? = null,
    val endpoint: String? = null,
    @SerializedName("hide_calculator")
    val hideCalculator: Boolean? = null
)
