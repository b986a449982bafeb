package com.raltanex.common.indwidget.ixleNexWidget.model

import com.raltanex.common.indwidget.ralvitia.model.CommonMetaDataObject
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Every field defaults to null, so a summary can be built from any subset of these values.
 */
data class GenericStocksMastheadSummary(
    @b_2("title") val title: IndTextData? = null,
    @b_2("summaryTitleText") val summaryTitleText: String? = null,
    @b_2("titleDefaultText") val titleDefaultText: String? = null,
    @b_2("titleReplaceText") val titleReplaceText: String? = null,
    @b_2("meta") val meta: CommonMetaDataObject? = null,
    @b_2("subTitle") val subtitle: IndTextData? = null,
    @b_2("trend") val trend: ImageUrl? = null
)
