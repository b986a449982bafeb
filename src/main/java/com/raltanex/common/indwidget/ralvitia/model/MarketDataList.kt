package com.raltanex.common.indwidget.ralvitia.model

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Every field defaults to null, so any row may lack title, value, cta or colour.
 */
data class MarketDataList(
    @b_2("title")
    val title: IndTextData? = null,
    @b_2("value")
    val value : IndTextData? = null,
    @b_2("statusIc")
    val statusIc: ImageUrl?=null,
    @b_2("percentage")
    val percentage: IndTextData?=null,
    @b_2("cta")
    val cta : Cta?=null,
    @b_2("meta")
    val meta: CommonMetaDataObject?=null,
    @b_2("ctaImage")
    val ctaImage : ImageUrl?=null,
    @b_2("titleBgColor")
    val titleBgColor:String?=null
)
