package app.action

import com.raltanex.common.indwidget.ralvitia.model.Formula
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * changeValue is a plain String here.
 */
data class MyStockItemWidgetSection(
        @b_2("subtitle") val subtitle: IndTextData? = null,
        @b_2("title") val title: IndTextData? = null,
        @b_2("title2") val title2: IndTextData? = null,
        @b_2("trendImageUrl") val trendImageUrl: ImageUrl? = null,
        @b_2("formula") val formula: Formula? = null,
        @b_2("percent_change_formula") val percentChangeFormula: Formula? = null,
        @b_2("id") val id: String? = null,
        @b_2("subTitleColor") val subTitleColor: String? = null,
        @b_2("changeValue") val changeValue: String? = null,
        @b_2("changeValueColor") val changeValueColor: String? = null,
)
