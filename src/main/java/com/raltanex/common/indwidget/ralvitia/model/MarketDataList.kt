/*
 * Gson model for one market data row, with title, value, percentage, status icon, CTA, metadata,
 * CTA image and title background colour, each null when missing.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class MarketDataList(
    @SerializedName("title")
    val title: IndTextData? = null,
    @SerializedName("value")
    val value : IndTextData? = null,
    @SerializedName("statusIc")
    val statusIc: ImageUrl?=null,
    @SerializedName("percentage")
    val percentage: IndTextData?=null,
    @SerializedName("cta")
    val cta : Cta?=null,
    @SerializedName("meta")
    val meta: CommonMetaDataObject?=null,
    @SerializedName("ctaImage")
    val ctaImage : ImageUrl?=null,
    @SerializedName("titleBgColor")
    val titleBgColor:String?=null
)
