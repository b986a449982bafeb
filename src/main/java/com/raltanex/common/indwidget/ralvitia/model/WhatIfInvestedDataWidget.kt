/*
 * Explore widget that pairs a type string with investment template properties, both read by Gson.
 */
package com.raltanex.common.indwidget.ralvitia.model

import feature.stocks.ui.usminiapp.model.InvestmentDataTemplateProperties
import com.google.gson.annotations.SerializedName

data class WhatIfInvestedDataWidget(
    @field:SerializedName("type") val type: String? = null,
    @field:SerializedName("data") val data: InvestmentDataTemplateProperties? = null,
) : ExploreWidgetType {
    /**
     * Constant for every instance, whatever the parsed type field holds.
     */
    override val viewType: String
        get() = "investmentTemplate"
}
