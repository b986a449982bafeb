/*
 * One point on the returns graph: a numeric return, the same return as preformatted percentage
 * text, and a title label.
 */
package feature.payment.model.mandate.generic

import com.google.gson.annotations.SerializedName

data class GenericAddMandateConfigGraphData(
    @SerializedName("return")
    val returnValue: Double? = null,
    @SerializedName("percent_return")
    val percentReturn: String? = null,
    @SerializedName("title")
    val title: String? = null
)
