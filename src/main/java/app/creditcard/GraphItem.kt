/*
 * Describes one graph entry parsed by Gson: two text labels, a progress colour, spend and amount
 * figures, a formula and a fixed-height flag.
 */
package app.creditcard

import com.raltanex.common.indwidget.ralvitia.model.Formula
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class GraphItem(
    @SerializedName("title1") val title1: IndTextData? = null,
    @SerializedName("title2") val title2: IndTextData? = null,
    @SerializedName("progress_color") val progressColor: String? = null,
    @SerializedName("monthly_spends") var monthlySpends: Double? = 1.0,
    @SerializedName("fd_amount") val fdAmount: Double? = 1.0,
    @SerializedName("formula") var formula: Formula? = null,
    @SerializedName("is_height_fixed") val isHeightFixed: Boolean? = null,
)
