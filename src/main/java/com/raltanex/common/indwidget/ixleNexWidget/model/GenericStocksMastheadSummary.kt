/*
 * Gson-mapped summary for a stocks masthead: title and subtitle text data, plain title strings,
 * shared metadata and a trend image, all nullable with null defaults.
 */
package com.raltanex.common.indwidget.ixleNexWidget.model

import com.raltanex.common.indwidget.ralvitia.model.CommonMetaDataObject
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class GenericStocksMastheadSummary(
    @SerializedName("title") val title: IndTextData? = null,
    @SerializedName("summaryTitleText") val summaryTitleText: String? = null,
    @SerializedName("titleDefaultText") val titleDefaultText: String? = null,
    @SerializedName("titleReplaceText") val titleReplaceText: String? = null,
    @SerializedName("meta") val meta: CommonMetaDataObject? = null,
    @SerializedName("subTitle") val subtitle: IndTextData? = null,
    @SerializedName("trend") val trend: ImageUrl? = null
)
