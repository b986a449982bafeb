package app.widget.config

import app.actions.WidgetType
import app.config.WidgetConfig
import rg.b_2

data class ReferralCalculatorConfigs(
    @b_2("widget_properties")
    val widgetData : ReferralCalculatorWidgetData?
): WidgetConfig() {

    override fun getType(): String = WidgetType.REFERRAL_CALCULATOR_WIDGET.type
    override fun getTypeInt(): Int = WidgetType.REFERRAL_CALCULATOR_WIDGET.typeInt

    /**
     * Valid whenever widgetData exists, even if the slider or every title inside it is null.
     */
    override fun isValidConfig(): Boolean = widgetData != null
}
