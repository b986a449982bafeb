package com.raltanex.common.indwidget.exploreInvestmentTemplateV2.model

import com.raltanex.common.model.IndTextData
import feature.stocks.ui.usminiapp.model.InvestmentDataList
import feature.stocks.ui.usminiapp.model.InvestmentDataTemplateAnalystData
import feature.stocks.ui.usminiapp.model.InvestmentDataTemplateTopStocksData
import feature.stocks.ui.usminiapp.model.SeekBarData
import rg.b_2

/**
 * Every field defaults to null, so any key may be missing from a payload. Absent isSelected stays
 * null, which is distinct from false.
 */
data class ExploreInvestmentTemplateV2OptionData(
    @b_2("title1")
    val title1:IndTextData? = null,
    @b_2("title2")
    val title2:IndTextData? = null,
    @b_2("isSelected")
    val isSelected:Boolean? = null,
    @b_2("return_list")
    val returnList: List<InvestmentDataList>? = null,
    @b_2("seekbarData")
    val seekbarData: SeekBarData? = null,
    @b_2("analyst_data")
    val analystData: InvestmentDataTemplateAnalystData? = null,
    @b_2("stockDescription")
    val stockDescription: List<InvestmentDataTemplateTopStocksData>? = null,
)
