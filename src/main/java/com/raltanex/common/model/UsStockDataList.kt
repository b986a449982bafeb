package com.raltanex.common.model

import rg.a_2
import rg.b_2

/**
 * Every field defaults to null, so any may be absent. widgetData goes through
 * UsStocksHoldingJsonAdapter, which returns null when the widget JSON has no template name or
 * fails to parse.
 */
data class UsStockDataList (
    @b_2("logo")
    val logo : ImageData? = null,
    @b_2("tx_id")
    val txId : String? = null,
    @b_2("title")
    val title : String? = null,
    @b_2("title1")
    val title1 : IndTextData? = null,
    @b_2("cta")
    val cta : CtaDetails? = null,
    @b_2("button1")
    val button1 : CtaDetails? = null,
    @b_2("summary")
    val summary : Summary? = null,
    @b_2("ticker")
    val ticker : String? = null,
    @b_2("transaction")
    val transaction : Transaction? = null,
    @b_2("sectionStart")
    val sectionStart : SectionData? = null,
    @b_2("sectionMiddle")
    val sectionMiddle : SectionData? = null,
    @b_2("sectionEnd")
    val sectionEnd : SectionData? = null,
    @b_2("nudge_data")
    val nudgeData : NudgeData? = null,
    @b_2("isShadowRequired")
    val isShadowRequired : Boolean? = null,
    @b_2("widget_data")
    @a_2(UsStocksHoldingJsonAdapter::class)
    val widgetData: WidgetData? = null

)
