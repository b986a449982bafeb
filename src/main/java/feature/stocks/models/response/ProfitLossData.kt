/*
 * Gson model of a labelled input with enabled and visible flags, a title and a placeholder.
 */
package feature.stocks.models.response

import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * Absent JSON keys leave fields null.
 */
data class ProfitLossData(
    @SerializedName("title")
    val title: IndTextData? = null,
    @SerializedName("isEnabled")
    val isEnabled: Boolean? = null,
    @SerializedName("isVisible")
    val isVisible: Boolean? = null,
    @SerializedName("placeHolder")
    val placeHolder: IndTextData? = null
)
