/*
 * Carries the widget's payload: card data, exactly two option slots, and a currency string.
 */
package com.raltanex.common.indwidget.exploreInvestmentTemplateV2.model

import com.raltanex.core.indwidget.model.WidgetCardData
import com.google.gson.annotations.SerializedName

/**
 * Any of the four parts may be null, because the enclosing config's validity check does not look
 * inside.
 */
data class ExploreInvestmentTemplateV2WidgetData(
    @SerializedName("card_config")
    val cardConfig: WidgetCardData? = null,
    @SerializedName("option1")
    val option1: ExploreInvestmentTemplateV2OptionData? = null,
    @SerializedName("option2")
    val option2: ExploreInvestmentTemplateV2OptionData? = null,
    @SerializedName("currency")
    val currency: String? = null,
)
