package app.action

import com.raltanex.common.indwidget.ralvitia.model.CommonMetaDataObject
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * subTitle is annotated "subTitle" with a capital T, unlike the "subtitle" key in
 * MyStockItemWidgetSection.
 */
data class MyStockItemWidgetSummary(
        @SerializedName("meta") val meta: CommonMetaDataObject? = null,
        @SerializedName("subTitle") val subTitle: IndTextData? = null,
        @SerializedName("title") val title: IndTextData? = null,
        @SerializedName("trend") val trend: ImageUrl? = null,
        @SerializedName("subTitleColor") val subTitleColor: String? = null
)
