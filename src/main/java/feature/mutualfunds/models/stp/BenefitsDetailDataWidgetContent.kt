/*
 * Parcelable widget contents parsed by Gson: a graph type, investment-type entries, total
 * investment and return as strings, and a year count.
 */
package feature.mutualfunds.models.stp

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class BenefitsDetailDataWidgetContent(
    @SerializedName("graph_type")
    val graphType: Int? = null,
    @SerializedName("investment_types")
    val investmentTypesData: List<ReviewFieldData>? = null,
    @SerializedName("total_investment_amount")
    val investmentAmt: String? = null,
    @SerializedName("total_return")
    val totalReturn: String? = null,
    @SerializedName("years")
    val years: Int? = null
): Parcelable
