/*
 * Holds one market status flip widget payload as Gson parses it from the JSON keys named in each
 * SerializedName annotation. Every property is nullable and defaults to null, so a missing key
 * leaves that property null. The list property holds further instances of this same type, so one
 * payload can carry a sequence of entries, each with its own titles, icons and dynamic items.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * The cycle length comes from cycle_in_millis as a generic Number, so using it as milliseconds
 * needs a conversion such as toLong(). title1 is read from either the change key or the title1
 * key, and serverTime comes from current_time as a Long.
 */
data class MarketStatusFlipWidgetData(
        @SerializedName("cycle_in_millis") val duration: Number? = null,
        @SerializedName("list") val list: List<MarketStatusFlipWidgetData>? = null,
        @SerializedName("bgColor") val bgColor: String? = null,
        @SerializedName("popup_arrow") val popupArrow: ImageUrl? = null,
        @SerializedName("title") val title: IndTextData? = null,
        @SerializedName("change", alternate = ["title1"]) val title1: IndTextData? = null,
        @SerializedName("title2") val title2: IndTextData? = null,
        @SerializedName("changeIcon") val changeIc: ImageUrl? = null,
        @SerializedName("statusIc") val statusIc: ImageUrl? = null,
        @SerializedName("dynamicTitle") val dynamicTitle: MarketStatusWidgetItem? = null,
        @SerializedName("dynamicTitle1") val dynamicTitle1: MarketStatusWidgetItem? = null,
        @SerializedName("dynamicTitle2") val dynamicTitle2: MarketStatusWidgetItem? = null,
        @SerializedName("dynamicChange") val dynamicChange: MarketStatusWidgetItem? = null,
        @SerializedName("dynamicStatus") val dynamicStatus: MarketStatusWidgetItem? = null,
        // meta data fields
        @SerializedName("meta") val meta: CommonMetaDataObject? = null,
        @SerializedName("cta") val cta: Cta? = null,
        @SerializedName("nudge_data") val nudgeData: MarketStatusWidgetNudgeData? = null,

        // index popup
        @SerializedName("index_config") val indexConfig: IndexPopupConfig? = null,
        @SerializedName("type") val type: String? = null,
        //visibility
        @SerializedName("visibility") val visibility: Visibility? = null,
        // server time
        @SerializedName("current_time") val serverTime: Long? = null,
        @SerializedName("border_animators") val borderAnimators: List<BorderAnimator>? = null,
        @SerializedName("hideBorder") val hideBorder: Boolean? = null,
        @SerializedName("shadow") val shadow: Shadow? = null
)
