/*
 * Config for the referral calculator widget, parsed from "widget_properties".
 */
package app.widget.config

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class ReferralCalculatorConfig(
    @SerializedName("widget_properties")
    val widgetData : ReferralCalculatorWidgetData?
): WidgetConfig() {

    override val type: String get() = WidgetType.REFERRAL_CALCULATOR_WIDGET.type
    override val typeInt: Int get() = WidgetType.REFERRAL_CALCULATOR_WIDGET.typeInt

    /**
     * Valid whenever the wrapper exists, even if its slider is null.
     */
    override fun isValidConfig(): Boolean = widgetData != null
}
