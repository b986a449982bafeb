package app.action

import com.raltanex.common.indwidget.ralvitia.model.Formula
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * changeValue is a plain String here.
 */
data class MyStockItemWidgetSection(
        @SerializedName("subtitle") val subtitle: IndTextData? = null,
        @SerializedName("title") val title: IndTextData? = null,
        @SerializedName("title2") val title2: IndTextData? = null,
        @SerializedName("trendImageUrl") val trendImageUrl: ImageUrl? = null,
        @SerializedName("formula") val formula: Formula? = null,
        @SerializedName("percent_change_formula") val percentChangeFormula: Formula? = null,
        @SerializedName("id") val id: String? = null,
        @SerializedName("subTitleColor") val subTitleColor: String? = null,
        @SerializedName("changeValue") val changeValue: String? = null,
        @SerializedName("changeValueColor") val changeValueColor: String? = null,
)
