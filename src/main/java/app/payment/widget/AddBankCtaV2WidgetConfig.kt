/*
 * Declares the ADD_BANK_CTA_V2_WIDGET config. It reuses AddBankCtaWidgetData and counts as valid
 * only when widget_properties is present.
 */
package app.payment.widget

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class AddBankCtaV2WidgetConfig(
    @SerializedName("widget_properties") val widgetData: AddBankCtaWidgetData? = null,
) : WidgetConfig() {
    override val type: String
        get() = WidgetType.ADD_BANK_CTA_V2_WIDGET.type
    override val typeInt: Int
        get() = WidgetType.ADD_BANK_CTA_V2_WIDGET.typeInt

    override fun isValidConfig() = widgetData != null
}
