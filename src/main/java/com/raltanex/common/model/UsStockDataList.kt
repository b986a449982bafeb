/*
 * Gson model for one US stocks list item that maps JSON keys such as tx_id, nudge_data and
 * widget_data onto Kotlin property names. Every field is nullable with a null default, so any
 * missing key leaves its property null.
 */
package com.raltanex.common.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Only widgetData has a custom adapter. UsStocksHoldingJsonAdapter turns that field into a typed
 * widget config, and a parse failure there yields a null field rather than failing the whole item.
 */
data class UsStockDataList (
    @SerializedName("logo")
    val logo : ImageData? = null,
    @SerializedName("tx_id")
    val txId : String? = null,
    @SerializedName("title")
    val title : String? = null,
    @SerializedName("title1")
    val title1 : IndTextData? = null,
    @SerializedName("cta")
    val cta : CtaDetails? = null,
    @SerializedName("button1")
    val button1 : CtaDetails? = null,
    @SerializedName("summary")
    val summary : Summary? = null,
    @SerializedName("ticker")
    val ticker : String? = null,
    @SerializedName("transaction")
    val transaction : Transaction? = null,
    @SerializedName("sectionStart")
    val sectionStart : SectionData? = null,
    @SerializedName("sectionMiddle")
    val sectionMiddle : SectionData? = null,
    @SerializedName("sectionEnd")
    val sectionEnd : SectionData? = null,
    @SerializedName("nudge_data")
    val nudgeData : NudgeData? = null,
    @SerializedName("isShadowRequired")
    val isShadowRequired : Boolean? = null,
    @SerializedName("widget_data")
    @JsonAdapter(UsStocksHoldingJsonAdapter::class)
    val widgetData: WidgetData? = null

)
