/*
 * Widget config that reads the JSON "widget_properties" object into InvestmentInfoData and reports
 * the SIP investment widget's WidgetType entry as both its type string and its typeInt.
 */
package com.raltanex.common.investments.sip.model

import app.actions.WidgetType
import app.config.WidgetConfig
import serialization.JsonKey
import com.raltanex.common.model.sip.InvestmentInfoData

class SipInvestmentWidgetViewConfig(
    @field:JsonKey("widget_properties")
    val widgetData: InvestmentInfoData? = null
): WidgetConfig() {
    override val type: String get() {
        return WidgetType.SIP_INVESTMENT_WIDGET.type
    }

    override val typeInt: Int get() {
       return WidgetType.SIP_INVESTMENT_WIDGET.typeInt
    }

}
