package com.raltanex.common.indwidget.exploreInvestmentTemplateV2.model

import com.raltanex.core.indwidget.model.WidgetCardData
import rg.b_2

/**
 * Holds two fixed option slots. Either may be null even in a valid config.
 */
data class ExploreInvestmentTemplateV2WidgetData(
    @b_2("card_config")
    val cardConfig: WidgetCardData? = null,
    @b_2("option1")
    val option1: ExploreInvestmentTemplateV2OptionData? = null,
    @b_2("option2")
    val option2: ExploreInvestmentTemplateV2OptionData? = null,
    @b_2("currency")
    val currency: String? = null,
)
