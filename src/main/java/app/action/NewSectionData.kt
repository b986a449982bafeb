package app.action

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * changeValue is IndTextData here, unlike the plain String in MyStockItemWidgetSection.
 */
data class NewSectionData(
        @b_2("title") val title: IndTextData? = null,
        @b_2("subtitle") val subtitle: IndTextData? = null,
        @b_2("trendImageUrl") val trend: ImageUrl? = null,
        @b_2("changeValue") val changeValue: IndTextData? = null,
        @b_2("changeValueColor") val changeValueColor: String? = null,
        @b_2("button1") val button1: CtaDetails? = null,
)
