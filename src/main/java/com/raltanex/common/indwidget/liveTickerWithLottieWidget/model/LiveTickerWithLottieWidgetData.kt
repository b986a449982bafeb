/*
 * Display payload parsed by Gson: aspect ratio, card styling, four text slots, a media image, a
 * call to action and metadata. Every field is nullable and defaults to null, so readers must
 * handle absent keys.
 */
package com.raltanex.common.indwidget.liveTickerWithLottieWidget.model

import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.ralvitia.model.CommonMetaDataObject
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData

data class LiveTickerWithLottieWidgetData (
    @SerializedName("aspectRatio")
    val aspectRatio: Double? = null,
    @SerializedName("card_config")
    val cardConfig: WidgetCardData? = null,
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("title2")
    val title2: IndTextData? = null,
    @SerializedName("title3")
    val title3: IndTextData? = null,
    @SerializedName("media")
    val media: ImageUrl? = null,
    @SerializedName("title4")
    val title4: IndTextData? = null,
    @SerializedName("cta")
    val cta: CtaDetails? = null,
    @SerializedName("meta")
    var meta: CommonMetaDataObject? = null
)
