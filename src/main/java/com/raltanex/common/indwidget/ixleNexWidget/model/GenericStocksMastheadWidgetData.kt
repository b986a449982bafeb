/*
 * Carries the data for a stocks masthead widget, read from JSON by Gson. Each property is nullable
 * and defaults to null, so a key missing from the payload leaves its property null, and readers
 * must handle that case. The fields hold the title and subtitle texts, ticking and currency-switch
 * settings, subtitle formulas, a right-arrow action, market-open state, background colour and a
 * summary.
 */
package com.raltanex.common.indwidget.ixleNexWidget.model

import com.raltanex.common.indwidget.ralvitia.model.CommonMetaDataObject
import com.raltanex.common.indwidget.ralvitia.model.Formula
import com.raltanex.common.indwidget.returnviewwidget.TickingProps
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class GenericStocksMastheadWidgetData(
    @SerializedName(value = "title")
    val title: IndTextData? = null,
    @SerializedName(value = "dontApplyTickColorToTitle")
    val dontApplyTickColorToTitle: Boolean? = null,
    @SerializedName(value = "subTitle")
    val subtitle: IndTextData? = null,
    @SerializedName(value = "tickingProps")
    val tickingProps: TickingProps? = null,
    @SerializedName(value = "alignment")
    val alignment: String? = null,
    @SerializedName(value = "convertSubTitleToEnglishLiteral")
    val convertSubTitleToEnglishLiteral: Boolean? = null,
    @SerializedName(value = "subTitleListMeta")
    val subTitleListMeta: List<CommonMetaDataObject>? = null,
    @SerializedName(value = "arrowRightCta")
    val arrowRightCta: CtaDetails? = null,
    @SerializedName(value = "subTitleAggregatePriceChangeProps")
    val subTitleAggregatePriceChangeProps: Formula? = null,
    @SerializedName(value = "subTitleAggregatePercentageChangeProps")
    val subTitleAggregatePercentageChangeProps: Formula? = null,
    @SerializedName(value = "currencySwitchInfo")
    val currencySwitchInfo: CurrencySwitchInfo? = null,
    @SerializedName(value = "isMarketOpen")
    val isMarketOpen: Boolean? = null,
    @SerializedName(value = "bgColor")
    val bgColor: String? = null,
    @SerializedName(value = "summary")
    val summary: GenericStocksMastheadSummary? = null,
    @SerializedName(value = "listMetaSync")
    val subtitleMetaSyncKey: String? = null,
)
