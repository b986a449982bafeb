package app.action

import com.raltanex.common.indwidget.ralvitia.model.CommonMetaDataObject
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * subTitle is annotated "subTitle" with a capital T, unlike the "subtitle" key in
 * MyStockItemWidgetSection.
 */
data class MyStockItemWidgetSummary(
        @b_2("meta") val meta: CommonMetaDataObject? = null,
        @b_2("subTitle") val subTitle: IndTextData? = null,
        @b_2("title") val title: IndTextData? = null,
        @b_2("trend") val trend: ImageUrl? = null,
        @b_2("subTitleColor") val subTitleColor: String? = null
)
