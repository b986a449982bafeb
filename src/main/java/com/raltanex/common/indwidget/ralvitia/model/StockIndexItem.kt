/*
 * Holds one stock index entry read from JSON by Gson; every field is nullable and defaults to
 * null, so an absent key leaves that field null.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

data class StockIndexItem(
    @SerializedName("cta") val cta: Cta? = null,
    @SerializedName("change") val change: IndTextData? = null,
    @SerializedName("icon") val icon: ImageUrl? = null,
    @SerializedName("changeIcon") val changeIc: ImageUrl? = null,
    @SerializedName("title") val title: IndTextData? = null,
    @SerializedName("upTrendLogo") val upTrendLogo: ImageUrl? = null,
    @SerializedName("downTrendLogo") val downTrendLogo: ImageUrl? = null,
    @SerializedName("fallbackIcon") val fallBackIcon: FallBackIcon? = null,
    @SerializedName("meta") val meta:CommonMetaDataObject? = null,
    @SerializedName("isUpTrend") val isUpTrend:Boolean? = null,
    @SerializedName("bgColor") val bgColor:String? = null,
    @SerializedName("value") val value:IndTextData? = null
)
