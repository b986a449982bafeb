/*
 * Holds the fields of one card parsed from JSON with Gson, each property filled from the key named
 * in its @SerializedName. Every property is nullable and defaults to null, so an absent key leaves
 * it null.
 */
package app.action

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.NudgeData
import com.raltanex.common.model.Summary
import com.raltanex.common.model.UsStocksHoldingJsonAdapter
import com.raltanex.common.model.WidgetData

/**
 * The three section fields share the NewSectionData type and differ only by their keys. widgetData
 * is read and written through UsStocksHoldingJsonAdapter instead of Gson's default handling for
 * WidgetData.
 */
data class CardData(
    @SerializedName("logo")
    val logo: CtaDetails? = null,
    @SerializedName("logo2")
    val logo2: ImageUrl? = null,
    @SerializedName("tx_id")
    val txId: String? = null,
    @SerializedName("title")
    val title: IndTextData? = null,
    @SerializedName("cta")
    val cta: CtaDetails? = null,
    @SerializedName("button1")
    val button1: CtaDetails? = null,
    @SerializedName("summary")
    val summary: Summary? = null,
    @SerializedName("ticker")
    val ticker: String? = null,
    @SerializedName("transaction")
    val transaction: IndTextData? = null,
    @SerializedName("sectionStart")
    val sectionStart: NewSectionData? = null,
    @SerializedName("sectionMiddle")
    val sectionMiddle: NewSectionData? = null,
    @SerializedName("sectionEnd")
    val sectionEnd: NewSectionData? = null,
    @SerializedName("nudge_data")
    val nudgeData: NudgeData? = null,
    @SerializedName("widget_data")
    @JsonAdapter(UsStocksHoldingJsonAdapter::class)
    val widgetData: WidgetData? = null
)
