/*
 * Holds the Gson-mapped payload of a market status widget: background color, title and change
 * texts, two icons, metadata, a call to action and an optional nudge. Each field is nullable and
 * stays null when its JSON key is missing.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "changeIcon" maps to the property changeIc, and "nudge_data" maps to nudgeData.
 */
data class MarketStatusWidgetData(
    @SerializedName("bgColor")
    val bgColor: String? = null,

    @SerializedName("title")
    val title: IndTextData? = null,

    @SerializedName("change")
    val change: IndTextData? = null,

    @SerializedName("changeIcon")
    val changeIc: ImageUrl? = null,

    @SerializedName("statusIc")
    val statusIc: ImageUrl? = null,

    @SerializedName("meta")
    val meta: CommonMetaDataObject? = null,

    @SerializedName("cta")
    val cta: Cta? = null,

    @SerializedName("nudge_data")
    val nudgeData: MarketStatusWidgetNudgeData? = null
)
