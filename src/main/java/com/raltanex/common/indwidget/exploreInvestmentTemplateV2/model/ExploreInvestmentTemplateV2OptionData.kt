/*
 * Holds one investment option parsed from JSON with Gson. It pairs two text lines and a selection
 * flag with return rows, seek bar settings, analyst data and per-stock descriptions.
 */
package com.raltanex.common.indwidget.exploreInvestmentTemplateV2.model

import com.raltanex.common.model.IndTextData
import feature.stocks.ui.usminiapp.model.InvestmentDataList
import feature.stocks.ui.usminiapp.model.InvestmentDataTemplateAnalystData
import feature.stocks.ui.usminiapp.model.InvestmentDataTemplateTopStocksData
import feature.stocks.ui.usminiapp.model.SeekBarData
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so any key may be missing from the JSON and
 * readers must handle null. The JSON keys mix snake_case and camelCase exactly as annotated.
 */
data class ExploreInvestmentTemplateV2OptionData(
    @SerializedName("title1")
    val title1:IndTextData? = null,
    @SerializedName("title2")
    val title2:IndTextData? = null,
    @SerializedName("isSelected")
    val isSelected:Boolean? = null,
    @SerializedName("return_list")
    val returnList: List<InvestmentDataList>? = null,
    @SerializedName("seekbarData")
    val seekbarData: SeekBarData? = null,
    @SerializedName("analyst_data")
    val analystData: InvestmentDataTemplateAnalystData? = null,
    @SerializedName("stockDescription")
    val stockDescription: List<InvestmentDataTemplateTopStocksData>? = null,
)
